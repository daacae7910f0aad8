/*
 * Expression PSI for floor division; each division flavour has its own class so visitors can tell
 * them apart.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncDivExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Division rounding down (/).
 */
public class FuncDivExpressionImpl extends FuncExpressionImpl implements FuncDivExpression {

  public FuncDivExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Sends a FuncVisitor to visitDivExpression in place of the superclass handler.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitDivExpression(this);
  }

  /**
   * Falls back to FuncExpressionImpl for every other visitor type.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
