/*
 * Wraps a non-null FuncPrimitiveType so that a type can stand as an expression.
 */
package org.dalteza.intellij.func.psi;

import org.jetbrains.annotations.NotNull;

public interface FuncPrimitiveTypeExpression extends FuncExpression {

  @NotNull
  FuncPrimitiveType getPrimitiveType();

}
