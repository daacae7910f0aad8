/*
 * PSI for the name-and-argument part of a method call, routed to visitMethodCall; it covers both
 * the dot and tilde forms.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncMethodCall;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The method name and argument of a .method(...) or ~method(...) call.
 */
public class FuncMethodCallImpl extends ASTWrapperPsiElement implements FuncMethodCall {

  public FuncMethodCallImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed dispatch, reached through the generic overload below.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitMethodCall(this);
  }

  /**
   * Only a FuncVisitor is cast; any other visitor uses the base element handling.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
