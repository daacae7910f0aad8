/*
 * Gives braced-block nodes a statement class whose visitor dispatch lands on visitBlockStatement.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncBlockStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A braced block of statements.
 */
public class FuncBlockStatementImpl extends FuncStatementImpl implements FuncBlockStatement {

  public FuncBlockStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Overrides the typed accept from FuncStatementImpl so block statements reach their own visitor
   * method.
   */
  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitBlockStatement(this);
  }

  /**
   * Only FuncVisitor instances take the typed path; others use FuncStatementImpl's accept.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
