/*
 * Expression node holding an AND token between sub-expressions. It exposes its operand expressions
 * and the token, and sends language-aware visitors to the AND-specific callback.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAndExpression;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAndExpressionImpl extends FuncExpressionImpl implements FuncAndExpression {

  public FuncAndExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAndExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor gets visitAndExpression; any other visitor falls back to the inherited generic
    // handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Only direct children are returned, in source order, so expressions nested inside an operand
    // are not included; the list is empty rather than null when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @Override
  @NotNull
  public PsiElement getAnd() {
    // A node without an AND child is treated as an error: notNullChild fails instead of returning
    // null.
    return notNullChild(findChildByType(FuncElementTypes.AND));
  }
}
