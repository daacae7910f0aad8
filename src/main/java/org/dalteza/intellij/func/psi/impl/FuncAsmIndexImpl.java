/*
 * Asm index node that wraps an integer expression and exposes it, along with visitor dispatch.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAsmIndex;
import org.dalteza.intellij.func.psi.FuncIntegerExpression;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAsmIndexImpl extends ASTWrapperPsiElement implements FuncAsmIndex {

  public FuncAsmIndexImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAsmIndex(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a FuncVisitor reaches visitAsmIndex; any other visitor gets the inherited handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public FuncIntegerExpression getIntegerExpression() {
    // Takes the first direct FuncIntegerExpression child. A node lacking one makes notNullChild
    // fail, so callers never receive null here.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncIntegerExpression.class));
  }
}
