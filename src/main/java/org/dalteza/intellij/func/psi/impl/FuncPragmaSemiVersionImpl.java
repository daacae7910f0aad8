package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncPragmaSemiVersion;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaSemiVersionImpl extends ASTWrapperPsiElement implements FuncPragmaSemiVersion {

  public FuncPragmaSemiVersionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaSemiVersion(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor gets visitPragmaSemiVersion; any other visitor receives the inherited generic
    // handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
