/*
 * Integer expression node; a FuncPragmaValue may hold one as its value.
 */
package org.dalteza.intellij.func.psi;

public interface FuncIntegerExpression extends FuncExpression {
}
