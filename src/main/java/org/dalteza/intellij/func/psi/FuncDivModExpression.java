/*
 * An expression node for DIVMOD, with no accessors beyond FuncExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncDivModExpression extends FuncExpression {
}
