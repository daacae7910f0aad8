package org.dalteza.intellij.func.stub;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;

import org.dalteza.intellij.func.psi.FuncTypeParameter;

/**
 * A forall type variable in the stub tree, child of its function's stub.
 */
public class FuncTypeParameterStub extends StubBase<FuncTypeParameter> {

  public FuncTypeParameterStub(StubElement<?> parent, IStubElementType<?, ?> elementType) {
    super(parent, elementType);
  }
}
