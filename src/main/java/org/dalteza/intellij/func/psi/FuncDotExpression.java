/*
 * A receiver expression, a DOT token and a method call; all three getters are non-null.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface FuncDotExpression extends FuncExpression {

  @NotNull
  FuncExpression getExpression();

  @NotNull
  FuncMethodCall getMethodCall();

  @NotNull
  PsiElement getDot();

}
