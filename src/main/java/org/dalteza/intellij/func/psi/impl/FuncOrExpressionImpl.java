/*
 * Wraps a parse-tree node for a binary expression joined by the OR token. It exposes the operands
 * and the operator token, and routes FuncVisitor instances to visitOrExpression.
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
import org.dalteza.intellij.func.psi.FuncOrExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncOrExpressionImpl extends FuncExpressionImpl implements FuncOrExpression {
  public FuncOrExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitOrExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Dispatch checks the visitor type at runtime, since the platform calls this overload with a
    // plain PsiElementVisitor.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Collects only immediate expression children in source order; for p and q the result is [p,
    // q].
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getOr() {
    // The OR token is found among direct children, and notNullChild governs the result when it is
    // missing.
    return notNullChild(findChildByType(FuncElementTypes.OR));
  }
}
