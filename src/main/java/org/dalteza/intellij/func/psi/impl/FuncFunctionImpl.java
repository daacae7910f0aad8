/*
 * Backs a FunC function declaration in the PSI tree, created from either a parsed AST node or a
 * stub. Each getter finds one direct child: nested elements by PSI class and tokens by element
 * type. The parameter and type-parameter lists use stub-aware lookups. The return type and the
 * name are required children, and notNullChild turns a missing one into an error rather than a
 * null.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncAsmDefinition;
import org.dalteza.intellij.func.psi.FuncBlockStatement;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncFunction;
import org.dalteza.intellij.func.psi.FuncFunctionParameter;
import org.dalteza.intellij.func.psi.FuncMethodIdDefinition;
import org.dalteza.intellij.func.psi.FuncType;
import org.dalteza.intellij.func.psi.FuncTypeParameter;
import org.dalteza.intellij.func.psi.FuncVisitor;
import org.dalteza.intellij.func.stub.FuncFunctionStub;

public class FuncFunctionImpl extends FuncFunctionMixin implements FuncFunction {

  public FuncFunctionImpl(ASTNode node) {
    super(node);
  }

  /**
   * Builds the element from stub data instead of an AST node, so the declaration can be created
   * from index data.
   */
  public FuncFunctionImpl(FuncFunctionStub stub, @NotNull IStubElementType<?, ?> type) {
    super(stub, type);
  }

  public void accept(@NotNull FuncVisitor visitor) {
    visitor.visitFunction(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // FuncVisitor instances are sent to visitFunction; any other visitor falls back to the
    // inherited accept.
    if (visitor instanceof FuncVisitor) accept((FuncVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public FuncAsmDefinition getAsmDefinition() {
    // Returns the first direct child of that class, or null if there is none; deeper descendants
    // are not searched.
    return PsiTreeUtil.getChildOfType(this, FuncAsmDefinition.class);
  }

  @Override
  @Nullable
  public FuncBlockStatement getBlockStatement() {
    return PsiTreeUtil.getChildOfType(this, FuncBlockStatement.class);
  }

  @Override
  @NotNull
  public List<FuncFunctionParameter> getFunctionParameterList() {
    // Reads children from the stub when one is attached, so parameters are available without the
    // parsed tree; returns an empty list, never null, when there are no parameters.
    return PsiTreeUtil.getStubChildrenOfTypeAsList(this, FuncFunctionParameter.class);
  }

  @Override
  @Nullable
  public FuncMethodIdDefinition getMethodIdDefinition() {
    return PsiTreeUtil.getChildOfType(this, FuncMethodIdDefinition.class);
  }

  @Override
  @NotNull
  public FuncType getType() {
    return notNullChild(PsiTreeUtil.getChildOfType(this, FuncType.class));
  }

  @Override
  @NotNull
  public List<FuncTypeParameter> getTypeParameterList() {
    return PsiTreeUtil.getStubChildrenOfTypeAsList(this, FuncTypeParameter.class);
  }

  @Override
  @Nullable
  public PsiElement getDot() {
    // Token getters return null when the token is absent; for example, a declaration without a
    // forall prefix gives null from getForallKeyword.
    return findChildByType(FuncElementTypes.DOT);
  }

  @Override
  @Nullable
  public PsiElement getForallKeyword() {
    return findChildByType(FuncElementTypes.FORALL_KEYWORD);
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // The name token is required here, unlike in parameters and global variables.
    return notNullChild(findChildByType(FuncElementTypes.IDENTIFIER));
  }

  @Override
  @Nullable
  public PsiElement getImpureKeyword() {
    return findChildByType(FuncElementTypes.IMPURE_KEYWORD);
  }

  @Override
  @Nullable
  public PsiElement getInlineKeyword() {
    return findChildByType(FuncElementTypes.INLINE_KEYWORD);
  }

  @Override
  @Nullable
  public PsiElement getInlineRefKeyword() {
    return findChildByType(FuncElementTypes.INLINE_REF_KEYWORD);
  }

  @Override
  @Nullable
  public PsiElement getLparen() {
    return findChildByType(FuncElementTypes.LPAREN);
  }

  @Override
  @Nullable
  public PsiElement getMapsto() {
    return findChildByType(FuncElementTypes.MAPSTO);
  }

  @Override
  @Nullable
  public PsiElement getRparen() {
    return findChildByType(FuncElementTypes.RPAREN);
  }

  @Override
  @Nullable
  public PsiElement getSemicolon() {
    return findChildByType(FuncElementTypes.SEMICOLON);
  }

  @Override
  @Nullable
  public PsiElement getTilde() {
    return findChildByType(FuncElementTypes.TILDE);
  }

}
