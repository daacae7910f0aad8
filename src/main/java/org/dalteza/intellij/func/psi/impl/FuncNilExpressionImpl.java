/*
 * Wraps a parse-tree node for a literal written with either NIL_KEYWORD or NULL_KEYWORD. It offers
 * nullable access to each keyword and a visitNilExpression callback.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncNilExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncNilExpressionImpl extends FuncExpressionImpl implements FuncNilExpression {
  public FuncNilExpressionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitNilExpression(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // FuncVisitor instances get visitNilExpression, and every other visitor uses the inherited
    // handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Nullable
  public PsiElement getNilKeyword() {
    // Returns null when the node was written with the other keyword, so callers should test both
    // getters.
    return findChildByType(FuncElementTypes.NIL_KEYWORD);
  }

  @Nullable
  public PsiElement getNullKeyword() {
    // Returns null when this node holds NIL_KEYWORD instead, since only the matching child token
    // is found.
    return findChildByType(FuncElementTypes.NULL_KEYWORD);
  }

}
