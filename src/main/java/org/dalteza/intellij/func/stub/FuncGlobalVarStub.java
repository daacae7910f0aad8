/*
 * Marks a global variable's place in the stub tree. It keeps no data beyond the parent and element
 * type passed to StubBase.
 */
package org.dalteza.intellij.func.stub;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;

import org.dalteza.intellij.func.psi.FuncGlobalVar;

/**
 * A global variable in the stub tree.
 */
public class FuncGlobalVarStub extends StubBase<FuncGlobalVar> {

  public FuncGlobalVarStub(StubElement<?> parent, IStubElementType<?, ?> elementType) {
    super(parent, elementType);
  }
}
