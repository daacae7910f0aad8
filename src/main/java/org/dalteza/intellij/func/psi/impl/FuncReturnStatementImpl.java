/*
 * A return-statement node built on FuncStatementImpl. Its only change is the visitor method it
 * dispatches to.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncReturnStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A return statement.
 */
public class FuncReturnStatementImpl extends FuncStatementImpl implements FuncReturnStatement {

  public FuncReturnStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Overrides the base accept, which calls visitStatement, so that FuncVisitor code gets
    // visitReturnStatement for this node.
    visitor.visitReturnStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
