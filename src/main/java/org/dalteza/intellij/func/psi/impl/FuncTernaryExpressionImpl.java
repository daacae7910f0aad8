/*
 * A node for the conditional expression that adds only routing to visitTernaryExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTernaryExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The conditional expression a ? b : c.
 */
public class FuncTernaryExpressionImpl extends FuncExpressionImpl implements FuncTernaryExpression {

  public FuncTernaryExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited typed accept so that a FuncVisitor gets this node through
    // visitTernaryExpression.
    visitor.visitTernaryExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
