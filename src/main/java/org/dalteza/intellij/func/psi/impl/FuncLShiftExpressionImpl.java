/*
 * Expression PSI for the left-shift operator, whose only added behaviour is its visitor callback.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncLShiftExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Left shift (<<).
 */
public class FuncLShiftExpressionImpl extends FuncExpressionImpl implements FuncLShiftExpression {

  public FuncLShiftExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides FuncExpressionImpl's typed accept with visitLShiftExpression.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitLShiftExpression(this);
  }

  /**
   * Platform visitors that are not FuncVisitor instances are passed to the superclass.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
