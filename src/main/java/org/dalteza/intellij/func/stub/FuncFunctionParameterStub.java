package org.dalteza.intellij.func.stub;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;

import org.dalteza.intellij.func.psi.FuncFunctionParameter;

/**
 * A function parameter in the stub tree, child of its function's stub.
 */
public class FuncFunctionParameterStub extends StubBase<FuncFunctionParameter> {

  public FuncFunctionParameterStub(StubElement<?> parent, IStubElementType<?, ?> elementType) {
    super(parent, elementType);
  }
}
