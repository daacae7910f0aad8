/*
 * PSI for a whole const declaration, whose visitor callback is visitConstVarList rather than the
 * per-entry visitConstVar.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncConstVarList;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A const declaration with one or more entries.
 */
public class FuncConstVarListImpl extends ASTWrapperPsiElement implements FuncConstVarList {

  public FuncConstVarListImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed dispatch to the list-level visitor method.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitConstVarList(this);
  }

  /**
   * Chooses between the typed path and the base class by testing the visitor's type.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
