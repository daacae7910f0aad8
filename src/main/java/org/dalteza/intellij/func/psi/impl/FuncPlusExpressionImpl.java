/*
 * PSI node for a binary plus expression, wrapping the parser's AST node and exposing its operand
 * expressions and the plus token. Visitors use double dispatch: a FuncVisitor reaches
 * visitPlusExpression, and any other visitor gets the inherited handling.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncPlusExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPlusExpressionImpl extends FuncExpressionImpl implements FuncPlusExpression {

  public FuncPlusExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPlusExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Only direct children are collected, in source order, so an operand that is itself a plus
    // expression stays one element and is not flattened; with no operands the list is empty, never
    // null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @Override
  @NotNull
  public PsiElement getPlus() {
    return notNullChild(findChildByType(FuncElementTypes.PLUS));
  }
}
