/*
 * Models an asm parameter clause: a required left parenthesis, argument and index children, an
 * optional MAPSTO token and an optional right parenthesis. Arguments and indexes come back as two
 * separate lists of direct children. Neither list records where its items sit relative to the
 * MAPSTO token. Every lookup runs against the current children on each call.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncAsmArgument;
import org.dalteza.intellij.func.psi.FuncAsmIndex;
import org.dalteza.intellij.func.psi.FuncAsmParameters;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAsmParametersImpl extends ASTWrapperPsiElement implements FuncAsmParameters {

  public FuncAsmParametersImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAsmParameters(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor is routed to visitAsmParameters; other visitors use the superclass behavior.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncAsmArgument> getAsmArgumentList() {
    // Direct FuncAsmArgument children in source order; empty, never null, when the clause has
    // none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncAsmArgument.class);
  }

  @Override
  @NotNull
  public List<FuncAsmIndex> getAsmIndexList() {
    // Direct FuncAsmIndex children in source order; an empty list when there are no index entries.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncAsmIndex.class);
  }

  @Override
  @NotNull
  public PsiElement getLparen() {
    // The left parenthesis is required: notNullChild fails if it is absent.
    return notNullChild(findChildByType(FuncElementTypes.LPAREN));
  }

  @Override
  @Nullable
  public PsiElement getMapsto() {
    // Null when the clause contains no MAPSTO token.
    return findChildByType(FuncElementTypes.MAPSTO);
  }

  @Override
  @Nullable
  public PsiElement getRparen() {
    // Nullable, so an unclosed clause still yields a parameters node.
    return findChildByType(FuncElementTypes.RPAREN);
  }
}
