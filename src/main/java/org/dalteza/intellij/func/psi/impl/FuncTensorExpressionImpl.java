/*
 * A tensor expression node on the expression base, adding only dispatch to visitTensorExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTensorExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A parenthesised, comma-separated tensor of expressions; () is empty.
 */
public class FuncTensorExpressionImpl extends FuncExpressionImpl implements FuncTensorExpression {

  public FuncTensorExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited accept(FuncVisitor). A FuncVisitor therefore meets tensors, the
    // empty () included, through visitTensorExpression.
    visitor.visitTensorExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
