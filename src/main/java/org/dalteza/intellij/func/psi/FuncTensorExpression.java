/*
 * A tensor expression node, routed through visitTensorExpression to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncTensorExpression extends FuncExpression {
}
