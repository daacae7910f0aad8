/*
 * A tuple expression node on the expression base, distinct from tensor expressions only in the
 * visitor method it calls.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTupleExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A bracketed tuple of expressions.
 */
public class FuncTupleExpressionImpl extends FuncExpressionImpl implements FuncTupleExpression {

  public FuncTupleExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited accept(FuncVisitor) so that this node goes to visitTupleExpression.
    visitor.visitTupleExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
