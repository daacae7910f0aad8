/*
 * The body of an asm definition, exposed as its list of string literal children.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface FuncAsmBody extends PsiElement {

  @NotNull
  List<FuncStringLiteral> getStringLiteralList();

}
