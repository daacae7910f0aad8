package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.IStubElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncFunction;
import org.dalteza.intellij.func.stub.FuncFunctionStub;

/**
 * Stub-based base of FuncFunctionImpl, a function declaration: built from its parsed node, or from
 * its stub when the tree is not loaded.
 */
public abstract class FuncFunctionMixin extends StubBasedPsiElementBase<FuncFunctionStub> implements FuncFunction {

  public FuncFunctionMixin(@NotNull ASTNode node) {
    super(node);
  }

  public FuncFunctionMixin(@NotNull FuncFunctionStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  // As ASTWrapperPsiElement does, so PSI trees print the same for every node.
  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getElementType() + ")";
  }
}
