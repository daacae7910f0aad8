/*
 * Wraps a parse-tree node for a binary expression joined by the MODR token. It exposes the
 * operands and the operator token, and routes FuncVisitor instances to visitModRExpression.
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
import org.dalteza.intellij.func.psi.FuncModRExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncModRExpressionImpl extends FuncExpressionImpl implements FuncModRExpression {
  public FuncModRExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitModRExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // A generic PsiElementVisitor cannot call visitModRExpression, so it receives the superclass's
    // default visit instead.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Only immediate FuncExpression children are returned, left operand first; deeper nested
    // expressions stay inside those children.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getModr() {
    // The MODR token is looked up among direct child nodes, and notNullChild decides what happens
    // when it is absent.
    return notNullChild(findChildByType(FuncElementTypes.MODR));
  }
}
