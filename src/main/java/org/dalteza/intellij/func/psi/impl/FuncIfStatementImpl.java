/*
 * Statement PSI for if and ifnot, with visitor dispatch as its only behaviour.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncIfStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * An if or ifnot statement with its optional else or elseif tail.
 */
public class FuncIfStatementImpl extends FuncStatementImpl implements FuncIfStatement {

  public FuncIfStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides FuncStatementImpl's typed accept; one visitor method covers both the if and ifnot
   * forms.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitIfStatement(this);
  }

  /**
   * Visitors of any other type reach the superclass accept.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
