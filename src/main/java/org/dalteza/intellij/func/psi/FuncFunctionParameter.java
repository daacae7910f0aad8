/*
 * A function parameter, stub-backed via FuncFunctionParameterStub; both its atomic type and its
 * identifier may be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;
import org.dalteza.intellij.func.stub.FuncFunctionParameterStub;
import org.jetbrains.annotations.Nullable;

public interface FuncFunctionParameter extends PsiElement, StubBasedPsiElement<FuncFunctionParameterStub> {

  @Nullable
  FuncAtomicType getAtomicType();

  @Nullable
  PsiElement getIdentifier();

}
