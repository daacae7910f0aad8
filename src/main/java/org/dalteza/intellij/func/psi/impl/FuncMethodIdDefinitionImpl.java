/*
 * Wraps a parsed method_id specifier node and hands FuncVisitor instances to
 * visitMethodIdDefinition.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncMethodIdDefinition;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The method_id specifier of a function, with its optional argument.
 */
public class FuncMethodIdDefinitionImpl extends ASTWrapperPsiElement implements FuncMethodIdDefinition {

  public FuncMethodIdDefinitionImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitMethodIdDefinition(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor takes the typed path to visitMethodIdDefinition; any other visitor gets the
    // ASTWrapperPsiElement default, which calls visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
