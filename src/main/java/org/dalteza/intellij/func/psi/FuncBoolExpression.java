package org.dalteza.intellij.func.psi;

/**
 * A boolean expression node with no accessors beyond FuncExpression.
 */
public interface FuncBoolExpression extends FuncExpression {
}
