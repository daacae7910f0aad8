package org.dalteza.intellij.func.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAsmArgument;

/**
 * Base of FuncAsmArgumentImpl: one argument name of an asm definition's parameter list.
 */
public abstract class FuncAsmArgumentMixin extends ASTWrapperPsiElement implements FuncAsmArgument {

  public FuncAsmArgumentMixin(@NotNull ASTNode node) {
    super(node);
  }
}
