package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.IStubElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncGlobalVar;
import org.dalteza.intellij.func.stub.FuncGlobalVarStub;

/**
 * Stub-based base of FuncGlobalVarImpl, one variable of a global declaration: built from its
 * parsed node, or from its stub when the tree is not loaded.
 */
public abstract class FuncGlobalVarMixin extends StubBasedPsiElementBase<FuncGlobalVarStub> implements FuncGlobalVar {

  public FuncGlobalVarMixin(@NotNull ASTNode node) {
    super(node);
  }

  public FuncGlobalVarMixin(@NotNull FuncGlobalVarStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  // As ASTWrapperPsiElement does, so PSI trees print the same for every node.
  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getElementType() + ")";
  }
}
