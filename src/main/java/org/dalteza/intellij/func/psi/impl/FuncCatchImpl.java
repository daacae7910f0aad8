/*
 * PSI class for the catch part of a try statement, sending FuncVisitor instances to visitCatch.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncCatch;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The catch part of a try statement: the caught expression and its block.
 */
public class FuncCatchImpl extends ASTWrapperPsiElement implements FuncCatch {

  public FuncCatchImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed dispatch; the generic overload below forwards here after its instanceof check.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitCatch(this);
  }

  /**
   * Other visitors fall through to ASTWrapperPsiElement, which handles the node as a generic
   * element.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
