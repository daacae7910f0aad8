/*
 * PSI element for a binary XOR expression, holding the XOR operator token between its operand
 * expressions.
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
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.psi.FuncXorExpression;

public class FuncXorExpressionImpl extends FuncExpressionImpl implements FuncXorExpression {
  public FuncXorExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitXorExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Routes FuncVisitor instances to visitXorExpression and leaves other visitors to the
    // inherited handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Operands come back as direct FuncExpression children in source order, so for operands a and
    // b index 0 is a and index 1 is b; a missing operand just shortens the list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getXor() {
    // The XOR operator token is found among direct children and checked through notNullChild.
    return notNullChild(findChildByType(FuncElementTypes.XOR));
  }
}
