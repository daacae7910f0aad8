/*
 * PSI element for a variable expression whose only exposed content is the list of its nested
 * expression children, reachable through FuncVisitor.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncExpression;
import org.dalteza.intellij.func.psi.FuncVarExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncVarExpressionImpl extends FuncExpressionImpl implements FuncVarExpression {
  public FuncVarExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitVarExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Func-specific visitors go to visitVarExpression; all others take the inherited path.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Collects every direct FuncExpression child in source order, giving an empty list rather than
    // null when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }
}
