/*
 * A node for the ~>> shift. It only routes visitors, so FuncVisitor code can tell it from >> and
 * ^>>.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncRShiftRExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Right shift rounding to nearest (~>>).
 */
public class FuncRShiftRExpressionImpl extends FuncExpressionImpl implements FuncRShiftRExpression {

  public FuncRShiftRExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited typed accept so that this node is dispatched to
    // visitRShiftRExpression.
    visitor.visitRShiftRExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
