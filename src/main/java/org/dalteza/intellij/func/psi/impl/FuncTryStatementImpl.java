/*
 * A try statement node built on FuncStatementImpl that changes only the visitor method it calls.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTryStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * A try block with its catch part.
 */
public class FuncTryStatementImpl extends FuncStatementImpl implements FuncTryStatement {

  public FuncTryStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull FuncVisitor visitor) {
    // Replaces the visitStatement default of FuncStatementImpl, so FuncVisitor code receives try
    // blocks through visitTryStatement.
    visitor.visitTryStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
