/*
 * An if statement node, routed by FuncVisitor to visitStatement.
 */
package org.dalteza.intellij.func.psi;

public interface FuncIfStatement extends FuncStatement {
}
