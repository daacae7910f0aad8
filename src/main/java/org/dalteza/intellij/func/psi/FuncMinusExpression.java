/*
 * An expression node for MINUS, separate from FuncUnaryMinusExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncMinusExpression extends FuncExpression {
}
