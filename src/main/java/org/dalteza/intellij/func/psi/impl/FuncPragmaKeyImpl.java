package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncPragmaKey;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaKeyImpl extends ASTWrapperPsiElement implements FuncPragmaKey {

  public FuncPragmaKeyImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaKey(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // The identifier is required by the @NotNull contract; a key node parsed without one is
    // treated as an error by notNullChild.
    return notNullChild(findChildByType(FuncElementTypes.IDENTIFIER));
  }
}
