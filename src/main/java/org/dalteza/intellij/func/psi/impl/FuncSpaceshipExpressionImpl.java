/*
 * A node for the <=> comparison that carries only visitor dispatch, so it can be told apart from
 * the two-way comparisons.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncSpaceshipExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Three-way comparison (<=>).
 */
public class FuncSpaceshipExpressionImpl extends FuncExpressionImpl implements FuncSpaceshipExpression {

  public FuncSpaceshipExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited typed accept so that this node is dispatched to
    // visitSpaceshipExpression.
    visitor.visitSpaceshipExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
