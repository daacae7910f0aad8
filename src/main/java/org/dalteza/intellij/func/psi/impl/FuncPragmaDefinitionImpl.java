package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncPragmaDefinition;
import org.dalteza.intellij.func.psi.FuncPragmaKeyValue;
import org.dalteza.intellij.func.psi.FuncPragmaVersion;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncPragmaDefinitionImpl extends ASTWrapperPsiElement implements FuncPragmaDefinition {

  public FuncPragmaDefinitionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitPragmaDefinition(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor gets the typed visitPragmaDefinition callback; other platform visitors fall
    // back to the generic ASTWrapperPsiElement path.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncPragmaKeyValue getPragmaKeyValue() {
    return PsiTreeUtil.getChildOfType(this, FuncPragmaKeyValue.class);
  }

  @Override
  @Nullable
  public FuncPragmaVersion getPragmaVersion() {
    return PsiTreeUtil.getChildOfType(this, FuncPragmaVersion.class);
  }

  @Override
  @NotNull
  public PsiElement getPragmaMacro() {
    // notNullChild treats a missing macro token as an error instead of handing null to callers
    // that rely on @NotNull.
    return notNullChild(findChildByType(FuncElementTypes.PRAGMA_MACRO));
  }

  @Override
  @NotNull
  public PsiElement getSemicolon() {
    return notNullChild(findChildByType(FuncElementTypes.SEMICOLON));
  }
}
