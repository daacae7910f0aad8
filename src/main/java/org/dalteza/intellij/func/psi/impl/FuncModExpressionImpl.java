/*
 * Wraps a parse-tree node for a binary expression joined by the MOD token. It gives visitors a
 * dedicated callback and gives callers the operand expressions and the operator token.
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
import org.dalteza.intellij.func.psi.FuncModExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncModExpressionImpl extends FuncExpressionImpl implements FuncModExpression {
  public FuncModExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitModExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a FuncVisitor has visitModExpression, so any other visitor falls back to the inherited
    // element handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Direct children only, in source order: operands a and b yield [a, b]; a node with no
    // expression children yields an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getMod() {
    // The @NotNull result depends on notNullChild, inherited through FuncExpressionImpl, handling
    // a node that lacks the MOD token.
    return notNullChild(findChildByType(FuncElementTypes.MOD));
  }
}
