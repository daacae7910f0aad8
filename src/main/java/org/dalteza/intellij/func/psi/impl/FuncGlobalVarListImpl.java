/*
 * Represents a global declaration that groups variables, and exposes the global keyword, the
 * variable elements and the closing semicolon.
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
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncGlobalVar;
import org.dalteza.intellij.func.psi.FuncGlobalVarList;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Extends ASTWrapperPsiElement directly and has only an AST-node constructor, so unlike the
 * single-variable element it is always read from the parsed tree, never from a stub.
 */
public class FuncGlobalVarListImpl extends ASTWrapperPsiElement implements FuncGlobalVarList {

  public FuncGlobalVarListImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitGlobalVarList(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<FuncGlobalVar> getGlobalVarList() {
    // Returns only direct children, in source order, and an empty list rather than null when no
    // variable parsed.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, FuncGlobalVar.class);
  }

  @Override
  @NotNull
  public PsiElement getGlobalKeyword() {
    // The keyword is mandatory and errors through notNullChild when missing, while the semicolon
    // below may be absent and then returns null.
    return notNullChild(findChildByType(FuncElementTypes.GLOBAL_KEYWORD));
  }

  @Override
  @Nullable
  public PsiElement getSemicolon() {
    return findChildByType(FuncElementTypes.SEMICOLON);
  }

}
