package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncStatement;
import org.dalteza.intellij.func.psi.FuncVisitor;

/**
 * Base for all statement nodes. Unlike FuncExpressionImpl it is not abstract, because a STATEMENT
 * section that cannot collapse into its child leaves a STATEMENT node of this class.
 */
public class FuncStatementImpl extends ASTWrapperPsiElement implements FuncStatement {

  public FuncStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  /**
   * Subclasses override this with their own visit method; visitStatement is their common default.
   */
  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }
}
