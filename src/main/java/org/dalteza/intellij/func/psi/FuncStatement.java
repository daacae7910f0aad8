package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;

/**
 * Every statement node, and the STATEMENT node that a statement section leaves when it cannot
 * collapse.
 */
public interface FuncStatement extends PsiElement {
}
