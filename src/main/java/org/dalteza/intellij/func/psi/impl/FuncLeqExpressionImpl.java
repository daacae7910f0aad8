/*
 * Expression PSI for less-or-equal comparisons, kept apart from strict less-than by its own
 * visitor method.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncLeqExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Comparison with <=.
 */
public class FuncLeqExpressionImpl extends FuncExpressionImpl implements FuncLeqExpression {

  public FuncLeqExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Calls visitLeqExpression in place of the superclass handler.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitLeqExpression(this);
  }

  /**
   * Other visitor types fall back to FuncExpressionImpl.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
