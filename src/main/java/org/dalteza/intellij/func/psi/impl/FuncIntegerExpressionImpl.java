/*
 * Expression PSI for integer literals, so a FuncVisitor can handle numbers through
 * visitIntegerExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncIntegerExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * An integer literal; its sign belongs to a UnaryMinusExpression.
 */
public class FuncIntegerExpressionImpl extends FuncExpressionImpl implements FuncIntegerExpression {

  public FuncIntegerExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides the typed accept from FuncExpressionImpl with the literal-specific callback.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitIntegerExpression(this);
  }

  /**
   * Visitors of other types go to the superclass accept, which treats this as an ordinary
   * expression node.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
