/*
 * Models an asm definition node made of a required asm keyword, optional parameters, an optional
 * body and an optional semicolon. Each getter searches the direct children on every call and holds
 * no cache, so results follow the current tree after edits. The nullable parts can be missing in
 * incomplete code.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncAsmBody;
import org.dalteza.intellij.func.psi.FuncAsmDefinition;
import org.dalteza.intellij.func.psi.FuncAsmParameters;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAsmDefinitionImpl extends ASTWrapperPsiElement implements FuncAsmDefinition {

  public FuncAsmDefinitionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAsmDefinition(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor gets visitAsmDefinition; other visitors fall back to the superclass.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncAsmBody getAsmBody() {
    // First direct FuncAsmBody child, or null when the definition has no body yet.
    return PsiTreeUtil.getChildOfType(this, FuncAsmBody.class);
  }

  @Override
  @Nullable
  public FuncAsmParameters getAsmParameters() {
    return PsiTreeUtil.getChildOfType(this, FuncAsmParameters.class);
  }

  @Override
  @NotNull
  public PsiElement getAsmKeyword() {
    // Unlike the other getters, a missing keyword is an error: notNullChild fails instead of
    // returning null.
    return notNullChild(findChildByType(FuncElementTypes.ASM_KEYWORD));
  }

  @Override
  @Nullable
  public PsiElement getSemicolon() {
    // Null when the definition is not terminated by a semicolon.
    return findChildByType(FuncElementTypes.SEMICOLON);
  }
}
