/*
 * PSI for function types in type position, with visitor dispatch to visitMapType as its only
 * behaviour.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncMapType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A function type (A -> B); it nests to the right.
 */
public class FuncMapTypeImpl extends ASTWrapperPsiElement implements FuncMapType {

  public FuncMapTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * For A -> B -> C a visitor meets the inner B -> C as a child of this node.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitMapType(this);
  }

  /**
   * Other visitors get ASTWrapperPsiElement's handling.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
