/*
 * Holds a NIL or a NULL keyword; both getters are nullable, so check each one.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.Nullable;

public interface FuncNilExpression extends FuncExpression {

  @Nullable
  PsiElement getNilKeyword();

  @Nullable
  PsiElement getNullKeyword();

}
