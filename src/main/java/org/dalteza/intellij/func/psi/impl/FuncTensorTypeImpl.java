/*
 * Wraps a tensor type as a plain AST node outside the expression hierarchy, so a FuncVisitor
 * handles it through visitTensorType.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTensorType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A parenthesised, comma-separated tensor of types; () is the empty type.
 */
public class FuncTensorTypeImpl extends ASTWrapperPsiElement implements FuncTensorType {

  public FuncTensorTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitTensorType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only FuncVisitor instances take the typed path; other visitors fall back to
    // ASTWrapperPsiElement, which calls visitElement on this node.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
