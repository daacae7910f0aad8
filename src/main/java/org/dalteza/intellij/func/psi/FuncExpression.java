package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;

/**
 * Every expression node; EXPRESSION itself never becomes a node.
 */
public interface FuncExpression extends PsiElement {
}
