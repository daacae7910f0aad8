/*
 * A type node that remains only where its section kept several children, routed to visitType for
 * FuncVisitor code.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * TYPE node, left only where its section could not collapse into its single child.
 */
public class FuncTypeImpl extends ASTWrapperPsiElement implements FuncType {

  public FuncTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitors use the ASTWrapperPsiElement accept, so a generic visitor sees this node
    // through visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
