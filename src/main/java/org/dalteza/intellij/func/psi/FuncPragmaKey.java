package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface FuncPragmaKey extends PsiElement {

  @NotNull
  PsiElement getIdentifier();

}
