/*
 * A string literal used as a value, placed in the expression tree through FuncExpressionImpl and
 * routed to visitStringExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncStringExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A string literal in expression position.
 */
public class FuncStringExpressionImpl extends FuncExpressionImpl implements FuncStringExpression {

  public FuncStringExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Replaces the inherited accept(FuncVisitor), so FuncVisitor code sees the expression through
    // visitStringExpression and not any expression-wide handler.
    visitor.visitStringExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
