/*
 * PSI element for a unary-minus expression, exposing its MINUS token and its operand so that
 * FuncVisitor traversals can reach both.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncUnaryMinusExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncUnaryMinusExpressionImpl extends FuncExpressionImpl implements FuncUnaryMinusExpression {
  public FuncUnaryMinusExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitUnaryMinusExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Double dispatch: a FuncVisitor gets the specific visitUnaryMinusExpression callback, while
    // other visitors use the default element visit.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Nullable
  public FuncExpression getExpression() {
    // The operand may be absent in incomplete code, so this returns the first direct
    // FuncExpression child or null; for an expression with operand x it is the node for x.
    return PsiTreeUtil.getChildOfType(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getMinus() {
    // The MINUS token is looked up among direct children only and routed through notNullChild to
    // uphold @NotNull.
    return notNullChild(findChildByType(FuncElementTypes.MINUS));
  }
}
