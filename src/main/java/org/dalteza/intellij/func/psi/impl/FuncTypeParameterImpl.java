/*
 * PSI element for a type parameter node, built either from a parsed AST node or from a stub, with
 * shared behaviour inherited from FuncTypeParameterMixin.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncTypeParameter;
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.stub.FuncTypeParameterStub;

public class FuncTypeParameterImpl extends FuncTypeParameterMixin implements FuncTypeParameter {
  public FuncTypeParameterImpl(ASTNode node) {
    super(node);
  }

  /**
   * Creates the element from a stub and its element type rather than from an AST node.
   */
  public FuncTypeParameterImpl(FuncTypeParameterStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitTypeParameter(this);
  }

  public void accept(@NotNull PsiElementVisitor visitor) {
    // Func-specific visitors are sent to visitTypeParameter; any other visitor falls back to the
    // inherited generic handling.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
    else super.accept(visitor);
  }

  @NotNull
  public PsiElement getIdentifier() {
    // Finds the first direct child token of type IDENTIFIER and passes it through notNullChild to
    // back the @NotNull contract.
    return notNullChild(findChildByType(FuncElementTypes.IDENTIFIER));
  }
}
