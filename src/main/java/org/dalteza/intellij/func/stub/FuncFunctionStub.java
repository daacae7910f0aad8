package org.dalteza.intellij.func.stub;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;

import org.dalteza.intellij.func.psi.FuncFunction;

/**
 * A function in the stub tree; its parameters and type parameters are its child stubs.
 */
public class FuncFunctionStub extends StubBase<FuncFunction> {

  public FuncFunctionStub(StubElement<?> parent, IStubElementType<?, ?> elementType) {
    super(parent, elementType);
  }
}
