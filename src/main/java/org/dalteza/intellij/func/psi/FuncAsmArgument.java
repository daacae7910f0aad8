/*
 * One argument name in an asm parameter list, held as an IDENTIFIER token.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface FuncAsmArgument extends PsiElement {

  @NotNull
  PsiElement getIdentifier();

}
