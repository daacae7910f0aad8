/*
 * An expression node for LSHIFT, visited through visitLShiftExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncLShiftExpression extends FuncExpression {
}
