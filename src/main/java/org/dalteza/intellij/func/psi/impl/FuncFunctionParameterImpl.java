/*
 * Backs a single function parameter in the PSI tree, created from either an AST node or a stub,
 * with typed visitor dispatch and lookups for its type and its name.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncAtomicType;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncFunctionParameter;
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.stub.FuncFunctionParameterStub;

public class FuncFunctionParameterImpl extends FuncFunctionParameterMixin implements FuncFunctionParameter {

  public FuncFunctionParameterImpl(ASTNode node) {
    super(node);
  }

  public FuncFunctionParameterImpl(FuncFunctionParameterStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitFunctionParameter(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // FuncVisitor instances go to visitFunctionParameter; other visitors fall back to the
    // inherited accept.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncAtomicType getAtomicType() {
    // Returns the first direct child of that class, or null if the parameter carries no type.
    return PsiTreeUtil.getChildOfType(this, FuncAtomicType.class);
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // Nullable, unlike the function name, so callers must handle a parameter with no identifier
    // token.
    return findChildByType(FuncElementTypes.IDENTIFIER);
  }

}
