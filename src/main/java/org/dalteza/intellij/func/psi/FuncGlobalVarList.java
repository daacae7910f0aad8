/*
 * A GLOBAL declaration: the keyword, each declared FuncGlobalVar in a list, and a semicolon that
 * may be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncGlobalVarList extends PsiElement {

  @NotNull
  List<FuncGlobalVar> getGlobalVarList();

  @NotNull
  PsiElement getGlobalKeyword();

  @Nullable
  PsiElement getSemicolon();

}
