/*
 * A hole type used as an expression, so it goes to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncHoleTypeExpression extends FuncExpression {
}
