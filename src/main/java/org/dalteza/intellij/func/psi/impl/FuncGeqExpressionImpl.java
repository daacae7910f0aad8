/*
 * Represents a greater-or-equal comparison and exposes its operand expressions and the GEQ
 * operator token, with visitor dispatch to visitGeqExpression.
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
import org.dalteza.intellij.func.psi.FuncGeqExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncGeqExpressionImpl extends FuncExpressionImpl implements FuncGeqExpression {

  public FuncGeqExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitGeqExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Collects the direct FuncExpression children in tree order, so the left operand comes before
    // the right; returns an empty list, not null, when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @Override
  @NotNull
  public PsiElement getGeq() {
    // The operator token is required, and notNullChild reports its absence as an error instead of
    // returning null.
    return notNullChild(findChildByType(FuncElementTypes.GEQ));
  }

}
