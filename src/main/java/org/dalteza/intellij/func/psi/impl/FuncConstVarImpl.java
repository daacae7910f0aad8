/*
 * PSI for one entry of a const declaration; visitors reach it through visitConstVar.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncConstVar;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * One name and initialiser of a const declaration.
 */
public class FuncConstVarImpl extends ASTWrapperPsiElement implements FuncConstVar {

  public FuncConstVarImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Entry point for FuncVisitor, used directly or by the generic overload.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitConstVar(this);
  }

  /**
   * Platform visitors that are not FuncVisitor instances fall back to ASTWrapperPsiElement's
   * handling.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
