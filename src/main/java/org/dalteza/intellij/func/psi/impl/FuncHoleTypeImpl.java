/*
 * PSI for a hole type in type position; unlike the expression form it derives from
 * ASTWrapperPsiElement.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncHoleType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The hole type var or _.
 */
public class FuncHoleTypeImpl extends ASTWrapperPsiElement implements FuncHoleType {

  public FuncHoleTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed dispatch to visitHoleType.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitHoleType(this);
  }

  /**
   * FuncVisitor instances take the typed path; other visitors get the base element handling.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
