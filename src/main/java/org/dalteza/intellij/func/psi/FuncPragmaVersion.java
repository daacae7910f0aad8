/*
 * A version constraint: a nullable version node plus the nullable comparison tokens EQ, GEQ, GT,
 * LEQ, LT and XOR, which callers must check one by one.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface FuncPragmaVersion extends PsiElement {

  @Nullable
  FuncPragmaSemiVersion getPragmaSemiVersion();

  @Nullable
  PsiElement getEq();

  @Nullable
  PsiElement getGeq();

  @Nullable
  PsiElement getGt();

  @Nullable
  PsiElement getLeq();

  @Nullable
  PsiElement getLt();

  @Nullable
  PsiElement getXor();

}
