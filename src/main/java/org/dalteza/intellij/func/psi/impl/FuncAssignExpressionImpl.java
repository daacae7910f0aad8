/*
 * Gives assignment nodes their own expression class, so a FuncVisitor sees them as assignments
 * rather than as generic elements.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAssignExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Assignment, plain or compound (a = b, a += b); it nests to the right.
 */
public class FuncAssignExpressionImpl extends FuncExpressionImpl implements FuncAssignExpression {

  public FuncAssignExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides the typed accept from FuncExpressionImpl; for a = b = c the outer node holds b = c
   * as its right side.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAssignExpression(this);
  }

  /**
   * Visitors that are not FuncVisitor instances fall back to the superclass accept.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
