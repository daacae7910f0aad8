/*
 * A node for the ^% remainder. It only adds visitor dispatch, so FuncVisitor code can tell it from
 * the other remainder operators.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncModCExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Remainder of the division rounding up (^%).
 */
public class FuncModCExpressionImpl extends FuncExpressionImpl implements FuncModCExpression {

  public FuncModCExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Replaces the inherited typed accept; a FuncVisitor sees this node through
    // visitModCExpression.
    visitor.visitModCExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
