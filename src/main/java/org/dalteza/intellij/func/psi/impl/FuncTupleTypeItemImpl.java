/*
 * Wraps one member of a tuple type as its own node, so that visitors can handle each member
 * through visitTupleTypeItem.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTupleTypeItem;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * One type of a tuple type, with its separator.
 */
public class FuncTupleTypeItemImpl extends ASTWrapperPsiElement implements FuncTupleTypeItem {

  public FuncTupleTypeItemImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitTupleTypeItem(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a FuncVisitor takes the typed path. Any other visitor reaches the ASTWrapperPsiElement
    // accept, which calls visitElement.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
