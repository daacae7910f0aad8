package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.IStubElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncTypeParameter;
import org.dalteza.intellij.func.stub.FuncTypeParameterStub;

/**
 * Stub-based base of FuncTypeParameterImpl, one type variable of a forall list: built from its
 * parsed node, or from its stub when the tree is not loaded.
 */
public abstract class FuncTypeParameterMixin extends StubBasedPsiElementBase<FuncTypeParameterStub> implements FuncTypeParameter {

  public FuncTypeParameterMixin(@NotNull ASTNode node) {
    super(node);
  }

  public FuncTypeParameterMixin(@NotNull FuncTypeParameterStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  // As ASTWrapperPsiElement does, so PSI trees print the same for every node.
  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getElementType() + ")";
  }
}
