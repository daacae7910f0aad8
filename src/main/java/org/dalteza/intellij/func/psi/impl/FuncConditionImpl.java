/*
 * Wrapper node for a loop or branch test, whose only behaviour is visitor dispatch to
 * visitCondition.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncCondition;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * The tested expression of an if, elseif, while or until.
 */
public class FuncConditionImpl extends ASTWrapperPsiElement implements FuncCondition {

  public FuncConditionImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Lets a FuncVisitor handle the condition node apart from the expression inside it.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitCondition(this);
  }

  /**
   * Dispatches by visitor type: FuncVisitor takes the typed route, anything else the base route.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
