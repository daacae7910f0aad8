/*
 * A ternary expression node with no accessors beyond FuncExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncTernaryExpression extends FuncExpression {
}
