/*
 * A LEQ comparison node with no accessors beyond FuncExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncLeqExpression extends FuncExpression {
}
