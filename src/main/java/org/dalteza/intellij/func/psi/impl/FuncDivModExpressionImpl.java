/*
 * Expression PSI for division with remainder, adding nothing but its own visitor callback.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncDivModExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Division with remainder (/%).
 */
public class FuncDivModExpressionImpl extends FuncExpressionImpl implements FuncDivModExpression {

  public FuncDivModExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * FuncVisitor implementations override visitDivModExpression to act on this operator.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitDivModExpression(this);
  }

  /**
   * The generic overload tests the visitor type first, so the cast is reached only for a
   * FuncVisitor.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
