/*
 * Expression PSI for a hole type written where an expression is expected, separate from the plain
 * hole type class.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncHoleTypeExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A hole type in expression position.
 */
public class FuncHoleTypeExpressionImpl extends FuncExpressionImpl implements FuncHoleTypeExpression {

  public FuncHoleTypeExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Dispatches to visitHoleTypeExpression, not visitHoleType, keeping the two uses apart for
   * visitors.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitHoleTypeExpression(this);
  }

  /**
   * Platform visitors go to the superclass.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
