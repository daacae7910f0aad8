/*
 * An expression node for the DIVR operator, routed to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncDivRExpression extends FuncExpression {
}
