/*
 * A function declaration node backed by a FuncFunctionStub, so the IDE can read it from the stub
 * index without a full parse. Only the return type and the identifier are non-null. The asm
 * definition, block statement, method id, modifier keywords, forall part and punctuation are all
 * nullable and must be checked before use.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;
import java.util.List;
import org.dalteza.intellij.func.stub.FuncFunctionStub;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncFunction extends PsiElement, StubBasedPsiElement<FuncFunctionStub> {

  @Nullable
  FuncAsmDefinition getAsmDefinition();

  @Nullable
  FuncBlockStatement getBlockStatement();

  @NotNull
  List<FuncFunctionParameter> getFunctionParameterList();

  @Nullable
  FuncMethodIdDefinition getMethodIdDefinition();

  @NotNull
  FuncType getType();

  @NotNull
  List<FuncTypeParameter> getTypeParameterList();

  @Nullable
  PsiElement getDot();

  @Nullable
  PsiElement getForallKeyword();

  @NotNull
  PsiElement getIdentifier();

  @Nullable
  PsiElement getImpureKeyword();

  @Nullable
  PsiElement getInlineKeyword();

  @Nullable
  PsiElement getInlineRefKeyword();

  @Nullable
  PsiElement getLparen();

  @Nullable
  PsiElement getMapsto();

  @Nullable
  PsiElement getRparen();

  @Nullable
  PsiElement getSemicolon();

  @Nullable
  PsiElement getTilde();

}
