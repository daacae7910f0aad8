/*
 * Wraps the body of an asm definition, giving callers its string literal children and visitor
 * dispatch.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAsmBody;
import org.dalteza.intellij.func.psi.FuncStringLiteral;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAsmBodyImpl extends ASTWrapperPsiElement implements FuncAsmBody {

  public FuncAsmBodyImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAsmBody(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor is routed to visitAsmBody; any other visitor uses the inherited generic
    // handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncStringLiteral> getStringLiteralList() {
    // Only direct children are returned, in source order; a body with no literals yields an empty
    // list, not null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncStringLiteral.class);
  }
}
