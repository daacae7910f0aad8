package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncPragmaDefinition extends PsiElement {

  @Nullable
  FuncPragmaKeyValue getPragmaKeyValue();

  @Nullable
  FuncPragmaVersion getPragmaVersion();

  @NotNull
  PsiElement getPragmaMacro();

  @NotNull
  PsiElement getSemicolon();

}
