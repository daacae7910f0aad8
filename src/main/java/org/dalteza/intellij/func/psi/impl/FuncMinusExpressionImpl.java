/*
 * A subtraction node in the expression tree that adds nothing but visitor dispatch, so a
 * FuncVisitor can handle a - b apart from other expressions.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncMinusExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Subtraction.
 */
public class FuncMinusExpressionImpl extends FuncExpressionImpl implements FuncMinusExpression {

  public FuncMinusExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited accept(FuncVisitor) so that this node reaches visitMinusExpression.
    visitor.visitMinusExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
