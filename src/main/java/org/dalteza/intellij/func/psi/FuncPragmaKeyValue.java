package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncPragmaKeyValue extends PsiElement {

  @NotNull
  FuncPragmaKey getPragmaKey();

  @Nullable
  FuncPragmaValue getPragmaValue();

}
