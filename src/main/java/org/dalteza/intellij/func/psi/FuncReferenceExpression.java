/*
 * A reference expression node, routed through visitReferenceExpression to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncReferenceExpression extends FuncExpression {
}
