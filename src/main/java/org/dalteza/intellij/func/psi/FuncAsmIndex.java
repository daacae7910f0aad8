/*
 * An index entry in an asm parameter list, holding one integer expression.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface FuncAsmIndex extends PsiElement {

  @NotNull
  FuncIntegerExpression getIntegerExpression();

}
