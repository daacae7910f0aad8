/*
 * A node for the ^>> shift. It carries only dispatch code, so a FuncVisitor can treat it apart
 * from >> and ~>>.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncRShiftCExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Right shift rounding up (^>>).
 */
public class FuncRShiftCExpressionImpl extends FuncExpressionImpl implements FuncRShiftCExpression {

  public FuncRShiftCExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the inherited typed accept so that this node goes to visitRShiftCExpression.
    visitor.visitRShiftCExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
