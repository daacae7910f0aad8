/*
 * An include node, a plain PsiElement outside the statement kind.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;

public interface FuncIncludeDefinition extends PsiElement {
}
