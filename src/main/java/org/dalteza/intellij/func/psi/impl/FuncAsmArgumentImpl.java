/*
 * PSI element for one named argument in an asm parameter clause. It adds visitor dispatch and
 * identifier lookup on top of its mixin base class.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncAsmArgument;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncAsmArgumentImpl extends FuncAsmArgumentMixin implements FuncAsmArgument {

  public FuncAsmArgumentImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitAsmArgument(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a FuncVisitor reaches visitAsmArgument; other visitors get the superclass behavior.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // Takes the first IDENTIFIER child; if none is present, notNullChild fails rather than
    // yielding null.
    return notNullChild(findChildByType(FuncElementTypes.IDENTIFIER));
  }
}
