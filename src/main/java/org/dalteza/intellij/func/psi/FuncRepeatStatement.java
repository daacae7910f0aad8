/*
 * A repeat statement node that FuncVisitor sends to visitStatement.
 */
package org.dalteza.intellij.func.psi;

public interface FuncRepeatStatement extends FuncStatement {
}
