/*
 * An asm definition: the ASM keyword is always present. The parameters, body and semicolon are
 * nullable, so check them before use.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncAsmDefinition extends PsiElement {

  @Nullable
  FuncAsmBody getAsmBody();

  @Nullable
  FuncAsmParameters getAsmParameters();

  @NotNull
  PsiElement getAsmKeyword();

  @Nullable
  PsiElement getSemicolon();

}
