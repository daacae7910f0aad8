package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncPragmaKey;
import org.dalteza.intellij.func.psi.FuncPragmaKeyValue;
import org.dalteza.intellij.func.psi.FuncPragmaValue;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaKeyValueImpl extends ASTWrapperPsiElement implements FuncPragmaKeyValue {

  public FuncPragmaKeyValueImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaKeyValue(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public FuncPragmaKey getPragmaKey() {
    // PsiTreeUtil looks only at direct children and takes the first match; notNullChild treats its
    // absence as an error.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncPragmaKey.class));
  }

  @Override
  @Nullable
  public FuncPragmaValue getPragmaValue() {
    // Returns null when the node has no direct value child.
    return PsiTreeUtil.getChildOfType(this, FuncPragmaValue.class);
  }
}
