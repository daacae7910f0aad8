package org.dalteza.intellij.func.psi;

/**
 * A block statement node; FuncVisitor routes it through visitStatement.
 */
public interface FuncBlockStatement extends FuncStatement {
}
