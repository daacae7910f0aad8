/*
 * One global variable, stub-backed via FuncGlobalVarStub. Its type is non-null, while its
 * identifier may be null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;
import org.dalteza.intellij.func.stub.FuncGlobalVarStub;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FuncGlobalVar extends PsiElement, StubBasedPsiElement<FuncGlobalVarStub> {

  @NotNull
  FuncType getType();

  @Nullable
  PsiElement getIdentifier();

}
