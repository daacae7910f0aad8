/*
 * A division expression node; visitDivExpression hands it on to visitExpression.
 */
package org.dalteza.intellij.func.psi;

public interface FuncDivExpression extends FuncExpression {
}
