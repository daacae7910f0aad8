/*
 * Wraps one built-in type keyword as a node that a FuncVisitor reaches through visitPrimitiveType.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncPrimitiveType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * One of the built-in type keywords.
 */
public class FuncPrimitiveTypeImpl extends ASTWrapperPsiElement implements FuncPrimitiveType {

  public FuncPrimitiveTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPrimitiveType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Visitors that are not FuncVisitors fall back to the ASTWrapperPsiElement accept, which calls
    // visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
