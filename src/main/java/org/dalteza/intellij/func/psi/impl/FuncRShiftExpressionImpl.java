/*
 * A node for the plain >> shift. It adds visitor dispatch only, which keeps it distinct from the
 * ^>> and ~>> forms.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncRShiftExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Right shift rounding down (>>).
 */
public class FuncRShiftExpressionImpl extends FuncExpressionImpl implements FuncRShiftExpression {

  public FuncRShiftExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Replaces the inherited accept(FuncVisitor); FuncVisitor code reaches this node through
    // visitRShiftExpression.
    visitor.visitRShiftExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
