package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;

/**
 * Every type node.
 */
public interface FuncType extends PsiElement {
}
