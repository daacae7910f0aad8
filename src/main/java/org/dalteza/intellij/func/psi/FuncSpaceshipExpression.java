/*
 * An expression node for SPACESHIP, routed to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncSpaceshipExpression extends FuncExpression {
}
