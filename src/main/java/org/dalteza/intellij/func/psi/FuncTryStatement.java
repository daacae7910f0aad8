/*
 * A try statement node that FuncVisitor sends to visitStatement.
 */
package org.dalteza.intellij.func.psi;

public interface FuncTryStatement extends FuncStatement {
}
