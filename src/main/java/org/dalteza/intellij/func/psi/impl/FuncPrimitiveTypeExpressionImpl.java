/*
 * Expression node whose only exposed child is a primitive type, so a primitive type can stand
 * where the grammar expects an expression; it extends FuncExpressionImpl and routes FuncVisitor
 * calls to visitPrimitiveTypeExpression.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncPrimitiveType;
import org.dalteza.intellij.func.psi.FuncPrimitiveTypeExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPrimitiveTypeExpressionImpl extends FuncExpressionImpl implements FuncPrimitiveTypeExpression {

  public FuncPrimitiveTypeExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPrimitiveTypeExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public FuncPrimitiveType getPrimitiveType() {
    // The primitive-type child is required; if parsing produced none, notNullChild treats it as an
    // error rather than quietly returning null.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncPrimitiveType.class));
  }
}
