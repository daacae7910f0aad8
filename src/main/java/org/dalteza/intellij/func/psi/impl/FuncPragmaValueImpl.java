package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncIntegerExpression;
import org.dalteza.intellij.func.psi.FuncPragmaValue;
import org.dalteza.intellij.func.psi.FuncStringLiteral;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaValueImpl extends ASTWrapperPsiElement implements FuncPragmaValue {

  public FuncPragmaValueImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaValue(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncIntegerExpression getIntegerExpression() {
    // Returns the first direct integer-expression child, or null when there is none.
    return PsiTreeUtil.getChildOfType(this, FuncIntegerExpression.class);
  }

  @Override
  @Nullable
  public FuncStringLiteral getStringLiteral() {
    // Returns the first direct string-literal child, or null when there is none.
    return PsiTreeUtil.getChildOfType(this, FuncStringLiteral.class);
  }
}
