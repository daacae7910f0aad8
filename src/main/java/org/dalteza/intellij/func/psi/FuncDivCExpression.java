/*
 * An expression node for the DIVC operator, reached via visitDivCExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncDivCExpression extends FuncExpression {
}
