/*
 * Wraps a parse-tree node that pairs one expression with one method call. It offers typed access
 * to both children and a visitor callback, visitModifyExpression, for FuncVisitor instances.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncMethodCall;
import org.dalteza.intellij.func.psi.FuncModifyExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncModifyExpressionImpl extends FuncExpressionImpl implements FuncModifyExpression {
  public FuncModifyExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitModifyExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-Func visitors skip visitModifyExpression and get the inherited default visit.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public FuncExpression getExpression() {
    // getChildOfType returns the first direct FuncExpression child, so if several are present,
    // only the earliest in source order is returned.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncExpression.class));
  }

  @NotNull
  public FuncMethodCall getMethodCall() {
    // Looks only at immediate children for the method call, and passes the result through
    // notNullChild to back the @NotNull contract.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncMethodCall.class));
  }
}
