/*
 * Backs one declared global variable, built from an AST node or a stub. It exposes a required type
 * and an optional name token, and routes FuncVisitor instances to visitGlobalVar.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncGlobalVar;
import org.dalteza.intellij.func.psi.FuncType;
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.stub.FuncGlobalVarStub;

public class FuncGlobalVarImpl extends FuncGlobalVarMixin implements FuncGlobalVar {

  public FuncGlobalVarImpl(ASTNode node) {
    super(node);
  }

  public FuncGlobalVarImpl(FuncGlobalVarStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitGlobalVar(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Visitors that are not FuncVisitor instances fall back to the inherited accept.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public FuncType getType() {
    // The type must be present; notNullChild raises an error instead of returning null.
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncType.class));
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // May be null, so callers must check for it before reading the variable's name.
    return findChildByType(FuncElementTypes.IDENTIFIER);
  }

}
