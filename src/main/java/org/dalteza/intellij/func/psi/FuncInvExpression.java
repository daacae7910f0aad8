/*
 * An expression node with no accessors of its own, sent to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncInvExpression extends FuncExpression {
}
