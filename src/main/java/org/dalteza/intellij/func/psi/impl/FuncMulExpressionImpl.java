/*
 * Wraps a parse-tree node for a binary expression joined by the TIMES token. It hands FuncVisitor
 * instances to visitMulExpression and exposes the operand list and the operator token.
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
import org.dalteza.intellij.func.psi.FuncMulExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncMulExpressionImpl extends FuncExpressionImpl implements FuncMulExpression {
  public FuncMulExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitMulExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // This overload lets the platform's generic traversal reach visitMulExpression whenever the
    // visitor is a FuncVisitor.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Returns immediate operand nodes in source order, so x and y give [x, y]; the list is empty,
    // not null, when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getTimes() {
    // Searches direct children for TIMES; notNullChild handles the case where the token is missing
    // from a malformed node.
    return notNullChild(findChildByType(FuncElementTypes.TIMES));
  }
}
