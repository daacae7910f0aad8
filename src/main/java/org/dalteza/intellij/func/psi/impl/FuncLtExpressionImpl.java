/*
 * Expression PSI for strict less-than, dispatched to visitLtExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncLtExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Comparison with <.
 */
public class FuncLtExpressionImpl extends FuncExpressionImpl implements FuncLtExpression {

  public FuncLtExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides the typed accept so visitors handle < separately from <=.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitLtExpression(this);
  }

  /**
   * The instanceof test picks the typed route for FuncVisitor and the superclass route otherwise.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
