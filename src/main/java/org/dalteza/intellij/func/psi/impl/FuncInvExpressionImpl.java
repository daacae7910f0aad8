/*
 * Expression PSI for the unary bitwise-not operator, carrying only visitor dispatch.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncInvExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Bitwise inversion (~ x).
 */
public class FuncInvExpressionImpl extends FuncExpressionImpl implements FuncInvExpression {

  public FuncInvExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Routes a FuncVisitor to visitInvExpression, overriding the superclass's typed accept.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitInvExpression(this);
  }

  /**
   * The instanceof guard leaves every other visitor to FuncExpressionImpl.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
