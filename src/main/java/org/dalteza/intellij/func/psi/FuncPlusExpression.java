/*
 * A PLUS expression: its operand expressions in getExpressionList, plus the PLUS token.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface FuncPlusExpression extends FuncExpression {

  @NotNull
  List<FuncExpression> getExpressionList();

  @NotNull
  PsiElement getPlus();

}
