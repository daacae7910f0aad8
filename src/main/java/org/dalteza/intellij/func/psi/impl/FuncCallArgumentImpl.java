/*
 * Wraps a call-argument node, which sits outside the expression class hierarchy, and routes
 * visitors to visitCallArgument.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncCallArgument;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The argument of a call or method call: one operand, usually a tensor.
 */
public class FuncCallArgumentImpl extends ASTWrapperPsiElement implements FuncCallArgument {

  public FuncCallArgumentImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Called by the generic accept below when the visitor is a FuncVisitor.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitCallArgument(this);
  }

  /**
   * Other visitors get ASTWrapperPsiElement's default, which treats the node as a plain element.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
