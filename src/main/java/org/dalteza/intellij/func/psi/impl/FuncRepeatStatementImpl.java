/*
 * A repeat-loop node built on FuncStatementImpl that changes only which visitor method is called.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncRepeatStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A repeat loop: its count and block.
 */
public class FuncRepeatStatementImpl extends FuncStatementImpl implements FuncRepeatStatement {

  public FuncRepeatStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Replaces visitStatement, the base class default, with visitRepeatStatement, so a visitor can
    // handle loops apart from other statements.
    visitor.visitRepeatStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
