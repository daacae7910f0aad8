/*
 * An elseif or elseifnot branch. Both keyword getters are nullable, and the branch may chain a
 * further FuncElseIf or a FuncElse, each of which may also be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface FuncElseIf extends PsiElement {

  @Nullable
  FuncBlockStatement getBlockStatement();

  @Nullable
  FuncCondition getCondition();

  @Nullable
  FuncElse getElse();

  @Nullable
  FuncElseIf getElseIf();

  @Nullable
  PsiElement getElseifnotKeyword();

  @Nullable
  PsiElement getElseifKeyword();

}
