/*
 * Pairs a non-null expression with a non-null FuncMethodCall, like FuncDotExpression but without a
 * DOT token.
 */
package org.dalteza.intellij.func.psi;

import org.jetbrains.annotations.NotNull;

public interface FuncModifyExpression extends FuncExpression {

  @NotNull
  FuncExpression getExpression();

  @NotNull
  FuncMethodCall getMethodCall();

}
