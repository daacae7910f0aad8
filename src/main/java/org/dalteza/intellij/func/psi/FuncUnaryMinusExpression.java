/*
 * A MINUS token with an operand expression; the operand may be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncUnaryMinusExpression extends FuncExpression {

  @Nullable
  FuncExpression getExpression();

  @NotNull
  PsiElement getMinus();

}
