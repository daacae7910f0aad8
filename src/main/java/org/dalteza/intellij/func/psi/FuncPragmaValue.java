package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface FuncPragmaValue extends PsiElement {

  @Nullable
  FuncIntegerExpression getIntegerExpression();

  @Nullable
  FuncStringLiteral getStringLiteral();

}
