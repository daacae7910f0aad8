/*
 * Wraps a parse-tree node for a comparison joined by the NEQ token. It exposes both compared
 * expressions and the operator, and dispatches FuncVisitor instances to visitNeqExpression.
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
import org.dalteza.intellij.func.psi.FuncNeqExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncNeqExpressionImpl extends FuncExpressionImpl implements FuncNeqExpression {
  public FuncNeqExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitNeqExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Any visitor that is not a FuncVisitor is passed up to the superclass accept.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @NotNull
  public List<FuncExpression> getExpressionList() {
    // Gives the direct FuncExpression children in order, left side first; nested expressions are
    // not flattened into this list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncExpression.class);
  }

  @NotNull
  public PsiElement getNeq() {
    // The NEQ token is found among immediate children, and notNullChild supplies the behaviour
    // when it is absent.
    return notNullChild(findChildByType(FuncElementTypes.NEQ));
  }
}
