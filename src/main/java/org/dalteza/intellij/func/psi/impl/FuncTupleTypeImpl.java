/*
 * Wraps a bracketed tuple type as a plain AST node, which a FuncVisitor reaches through
 * visitTupleType.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTupleType;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A bracketed tuple of types.
 */
public class FuncTupleTypeImpl extends ASTWrapperPsiElement implements FuncTupleType {

  public FuncTupleTypeImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitTupleType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor is dispatched to visitTupleType; any other visitor gets visitElement through
    // the ASTWrapperPsiElement default.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
