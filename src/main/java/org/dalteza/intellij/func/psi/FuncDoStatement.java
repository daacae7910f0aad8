/*
 * A do-until loop: the DO keyword is always present. The body, UNTIL keyword, condition and
 * semicolon are nullable, so code must check each before use.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncDoStatement extends FuncStatement {

  @Nullable
  FuncBlockStatement getBlockStatement();

  @Nullable
  FuncCondition getCondition();

  @NotNull
  PsiElement getDoKeyword();

  @Nullable
  PsiElement getSemicolon();

  @Nullable
  PsiElement getUntilKeyword();

}
