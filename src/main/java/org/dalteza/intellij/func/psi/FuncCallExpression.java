/*
 * A call expression node, visited via visitCallExpression, then visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncCallExpression extends FuncExpression {
}
