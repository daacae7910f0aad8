/*
 * The parenthesized part of an asm definition, holding argument names and the indices that go with
 * the MAPSTO arrow. Only LPAREN is non-null; MAPSTO and RPAREN may be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncAsmParameters extends PsiElement {

  @NotNull
  List<FuncAsmArgument> getAsmArgumentList();

  @NotNull
  List<FuncAsmIndex> getAsmIndexList();

  @NotNull
  PsiElement getLparen();

  @Nullable
  PsiElement getMapsto();

  @Nullable
  PsiElement getRparen();

}
