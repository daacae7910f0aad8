/*
 * An LT comparison node; visitLtExpression passes it on to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncLtExpression extends FuncExpression {
}
