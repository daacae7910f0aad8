/*
 * Expression PSI for boolean literals, adding only visitor dispatch to visitBoolExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncBoolExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The literal true or false.
 */
public class FuncBoolExpressionImpl extends FuncExpressionImpl implements FuncBoolExpression {

  public FuncBoolExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Replaces the expression-level typed accept, so visitors can treat true and false apart from
   * other expressions.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitBoolExpression(this);
  }

  /**
   * The instanceof check lets platform visitors pass through to the superclass.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
