/*
 * PSI node for an include directive, routing FuncVisitor instances to visitIncludeDefinition.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncIncludeDefinition;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * An #include of another source file.
 */
public class FuncIncludeDefinitionImpl extends ASTWrapperPsiElement implements FuncIncludeDefinition {

  public FuncIncludeDefinitionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Typed entry point; the generic accept below forwards here.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitIncludeDefinition(this);
  }

  /**
   * An instanceof test decides the route: typed for FuncVisitor, ASTWrapperPsiElement's element
   * handling for anything else.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
