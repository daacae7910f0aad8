/*
 * Expression PSI for division rounded to nearest, routed to visitDivRExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncDivRExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Division rounding to nearest (~/).
 */
public class FuncDivRExpressionImpl extends FuncExpressionImpl implements FuncDivRExpression {

  public FuncDivRExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides the typed accept inherited from FuncExpressionImpl with the rounding-division
   * callback.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitDivRExpression(this);
  }

  /**
   * Cast only when the visitor is a FuncVisitor; otherwise the superclass accept handles it.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
