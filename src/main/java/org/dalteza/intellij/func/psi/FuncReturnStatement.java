/*
 * A return statement node that FuncVisitor sends to visitStatement.
 */
package org.dalteza.intellij.func.psi;

public interface FuncReturnStatement extends FuncStatement {
}
