/*
 * Gives the text inside a string literal's quotes a node of its own, so visitors can reach it
 * through visitRawString.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncRawString;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The text between the quotes of a string literal; empty for "".
 */
public class FuncRawStringImpl extends ASTWrapperPsiElement implements FuncRawString {

  public FuncRawStringImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitRawString(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a FuncVisitor is routed to visitRawString; any other visitor gets visitElement from the
    // ASTWrapperPsiElement default.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
