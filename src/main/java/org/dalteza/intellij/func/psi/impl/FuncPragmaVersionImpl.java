package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncPragmaSemiVersion;
import org.dalteza.intellij.func.psi.FuncPragmaVersion;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaVersionImpl extends ASTWrapperPsiElement implements FuncPragmaVersion {

  public FuncPragmaVersionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaVersion(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncPragmaSemiVersion getPragmaSemiVersion() {
    // Null when the clause has no semi-version child.
    return PsiTreeUtil.getChildOfType(this, FuncPragmaSemiVersion.class);
  }

  @Override
  @Nullable
  public PsiElement getEq() {
    // findChildByType scans the direct children of the AST node for the EQ element type and
    // returns the first match or null; the operator getters below work the same way, each with its
    // own token type.
    return findChildByType(FuncElementTypes.EQ);
  }

  @Override
  @Nullable
  public PsiElement getGeq() {
    return findChildByType(FuncElementTypes.GEQ);
  }

  @Override
  @Nullable
  public PsiElement getGt() {
    return findChildByType(FuncElementTypes.GT);
  }

  @Override
  @Nullable
  public PsiElement getLeq() {
    return findChildByType(FuncElementTypes.LEQ);
  }

  @Override
  @Nullable
  public PsiElement getLt() {
    return findChildByType(FuncElementTypes.LT);
  }

  @Override
  @Nullable
  public PsiElement getXor() {
    return findChildByType(FuncElementTypes.XOR);
  }
}
