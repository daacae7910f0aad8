/*
 * Wraps a whole string literal, quotes included, as a node that is not part of the expression
 * hierarchy.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncStringLiteral;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A string literal: its quotes and raw text.
 */
public class FuncStringLiteralImpl extends ASTWrapperPsiElement implements FuncStringLiteral {

  public FuncStringLiteralImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitStringLiteral(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor goes to visitStringLiteral; any other visitor gets the ASTWrapperPsiElement
    // default, which calls visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
