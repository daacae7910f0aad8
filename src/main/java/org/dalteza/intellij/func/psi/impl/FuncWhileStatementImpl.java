/*
 * PSI element for a while loop, giving access to its keyword, its condition and its body block.
 * The condition and body getters return null when the parser produced no such child, while the
 * keyword getter is declared non-null.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncBlockStatement;
import org.dalteza.intellij.func.psi.FuncCondition;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.psi.FuncWhileStatement;

public class FuncWhileStatementImpl extends FuncStatementImpl implements FuncWhileStatement {
  public FuncWhileStatementImpl(@NotNull ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitWhileStatement(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // A FuncVisitor receives visitWhileStatement; any other visitor falls back to the inherited
    // default visit.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Nullable
  public FuncBlockStatement getBlockStatement() {
    // Returns the first direct FuncBlockStatement child, which is the loop body, or null if the
    // block is missing.
    return PsiTreeUtil.getChildOfType(this, FuncBlockStatement.class);
  }

  @Nullable
  public FuncCondition getCondition() {
    // Returns the first direct FuncCondition child, or null when no condition was parsed.
    return PsiTreeUtil.getChildOfType(this, FuncCondition.class);
  }

  @NotNull
  public PsiElement getWhileKeyword() {
    // The WHILE_KEYWORD token is searched among direct children and passed through notNullChild.
    return notNullChild(findChildByType(FuncElementTypes.WHILE_KEYWORD));
  }
}
