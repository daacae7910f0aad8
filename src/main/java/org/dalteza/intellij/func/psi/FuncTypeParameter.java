/*
 * A type parameter of a function, stub-backed via FuncTypeParameterStub; its identifier is never
 * null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;
import org.dalteza.intellij.func.stub.FuncTypeParameterStub;
import org.jetbrains.annotations.NotNull;

public interface FuncTypeParameter extends PsiElement, StubBasedPsiElement<FuncTypeParameterStub> {

  @NotNull
  PsiElement getIdentifier();

}
