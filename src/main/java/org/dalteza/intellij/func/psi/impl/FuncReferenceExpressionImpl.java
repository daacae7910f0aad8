/*
 * A bare-name expression node that adds only visitor dispatch on top of the shared expression
 * base.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncReferenceExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A bare name.
 */
public class FuncReferenceExpressionImpl extends FuncExpressionImpl implements FuncReferenceExpression {

  public FuncReferenceExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited accept(FuncVisitor) so that a FuncVisitor sees this node through
    // visitReferenceExpression.
    visitor.visitReferenceExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
