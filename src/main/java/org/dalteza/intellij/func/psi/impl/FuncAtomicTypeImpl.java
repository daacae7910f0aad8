/*
 * PSI class for an atomic type node; its only work is routing visitors to visitAtomicType.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAtomicType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * ATOMIC_TYPE node, left only where its section could not collapse into its single child.
 */
public class FuncAtomicTypeImpl extends ASTWrapperPsiElement implements FuncAtomicType {

  public FuncAtomicTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed entry point, reached directly or through the generic accept below.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAtomicType(this);
  }

  /**
   * A FuncVisitor is cast and sent to visitAtomicType; any other visitor gets the base class
   * handling, which calls visitElement.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
