package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.IStubElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncFunctionParameter;
import org.dalteza.intellij.func.stub.FuncFunctionParameterStub;

/**
 * Stub-based base of FuncFunctionParameterImpl, one function parameter: built from its parsed
 * node, or from its stub when the tree is not loaded.
 */
public abstract class FuncFunctionParameterMixin extends StubBasedPsiElementBase<FuncFunctionParameterStub> implements FuncFunctionParameter {

  public FuncFunctionParameterMixin(@NotNull ASTNode node) {
    super(node);
  }

  public FuncFunctionParameterMixin(@NotNull FuncFunctionParameterStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  // As ASTWrapperPsiElement does, so PSI trees print the same for every node.
  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getElementType() + ")";
  }
}
