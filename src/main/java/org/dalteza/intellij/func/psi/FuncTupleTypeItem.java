/*
 * An item of a tuple type, a plain PsiElement rather than a FuncType.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;

public interface FuncTupleTypeItem extends PsiElement {
}
