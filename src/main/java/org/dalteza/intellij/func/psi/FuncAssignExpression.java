package org.dalteza.intellij.func.psi;

/**
 * An assignment expression node with no accessors beyond FuncExpression.
 */
public interface FuncAssignExpression extends FuncExpression {
}
