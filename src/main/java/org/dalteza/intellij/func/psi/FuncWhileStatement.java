/*
 * PSI view of a while loop: the keyword is declared non-null, while the condition and block may be
 * null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncWhileStatement extends FuncStatement {

  @Nullable
  FuncBlockStatement getBlockStatement();

  @Nullable
  FuncCondition getCondition();

  @NotNull
  PsiElement getWhileKeyword();

}
