/*
 * A tuple expression node, routed through visitTupleExpression to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncTupleExpression extends FuncExpression {
}
