/*
 * A string used as an expression, unlike the plain FuncStringLiteral element.
 */
package org.dalteza.intellij.func.psi;

public interface FuncStringExpression extends FuncExpression {
}
