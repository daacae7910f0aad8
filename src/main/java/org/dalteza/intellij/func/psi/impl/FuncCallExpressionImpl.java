/*
 * Expression PSI for named function calls; visitors reach it through visitCallExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncCallExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A call of a named function: the reference, then its argument.
 */
public class FuncCallExpressionImpl extends FuncExpressionImpl implements FuncCallExpression {

  public FuncCallExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides FuncExpressionImpl's typed accept with the call-specific visitor method.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitCallExpression(this);
  }

  /**
   * Any visitor that is not a FuncVisitor skips the cast and goes to the superclass accept.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
