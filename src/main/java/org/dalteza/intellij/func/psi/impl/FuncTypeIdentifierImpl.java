/*
 * Wraps a type written as a name, not a keyword, and routes a FuncVisitor to visitTypeIdentifier.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTypeIdentifier;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A type named by an identifier, such as a forall type variable.
 */
public class FuncTypeIdentifierImpl extends ASTWrapperPsiElement implements FuncTypeIdentifier {

  public FuncTypeIdentifierImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitTypeIdentifier(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor goes to visitTypeIdentifier; any other visitor gets the ASTWrapperPsiElement
    // default, which calls visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
