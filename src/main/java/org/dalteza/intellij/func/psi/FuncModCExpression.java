/*
 * An expression node for the MODC operator, routed to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncModCExpression extends FuncExpression {
}
