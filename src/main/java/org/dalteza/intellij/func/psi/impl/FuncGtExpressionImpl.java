/*
 * Represents a strict greater-than comparison, giving access to its operand expressions and the GT
 * token, and dispatches FuncVisitor instances to visitGtExpression.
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
import org.dalteza.intellij.func.psi.FuncGtExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncGtExpressionImpl extends FuncExpressionImpl implements FuncGtExpression {

  public FuncGtExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitGtExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Returns the direct FuncExpression children in document order; for a > b, index 0 is a and
    // index 1 is b.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @Override
  @NotNull
  public PsiElement getGt() {
    // A missing GT token is reported as an error through notNullChild instead of a null return.
    return notNullChild(findChildByType(FuncElementTypes.GT));
  }

}
