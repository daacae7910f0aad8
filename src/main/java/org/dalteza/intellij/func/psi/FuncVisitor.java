/*
 * A base visitor for FunC PSI. Each visit method takes one node interface and passes it up a fixed
 * chain: expressions go to visitExpression, statements to visitStatement, types to visitType and
 * other nodes to visitPsiElement. All of these end in visitElement. Override at the level you
 * need: one node kind, a whole category, or every node. The chains skip the intermediate
 * interfaces. For example, visitHoleType goes straight to visitType without visitAtomicType, so
 * overriding visitAtomicType alone misses the hole, primitive, tensor, tuple and named types.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * One visit method per PSI class. Each passes on to its kind (visitExpression, visitStatement,
 * visitType) or to visitPsiElement, so a visitor can handle a whole kind in one method.
 */
public class FuncVisitor extends PsiElementVisitor {

  /**
   * Operator nodes such as AND go to visitExpression only. There is no shared binary-operator
   * step, so handling all of them means overriding visitExpression or each method.
   */
  public void visitAndExpression(@NotNull FuncAndExpression o) {
    visitExpression(o);
  }

  /**
   * The asm argument, body, definition, index and parameter nodes extend PsiElement directly, so
   * they go straight to visitPsiElement.
   */
  public void visitAsmArgument(@NotNull FuncAsmArgument o) {
    visitPsiElement(o);
  }

  public void visitAsmBody(@NotNull FuncAsmBody o) {
    visitPsiElement(o);
  }

  public void visitAsmDefinition(@NotNull FuncAsmDefinition o) {
    visitPsiElement(o);
  }

  public void visitAsmIndex(@NotNull FuncAsmIndex o) {
    visitPsiElement(o);
  }

  public void visitAsmParameters(@NotNull FuncAsmParameters o) {
    visitPsiElement(o);
  }

  public void visitAssignExpression(@NotNull FuncAssignExpression o) {
    visitExpression(o);
  }

  /**
   * Reached only when called directly: no other method here forwards to visitAtomicType, not even
   * the methods of its subtypes.
   */
  public void visitAtomicType(@NotNull FuncAtomicType o) {
    visitType(o);
  }

  /**
   * A block counts as a statement here, so visiting a function's block goes through
   * visitStatement.
   */
  public void visitBlockStatement(@NotNull FuncBlockStatement o) {
    visitStatement(o);
  }

  public void visitBoolExpression(@NotNull FuncBoolExpression o) {
    visitExpression(o);
  }

  /**
   * A call argument is a plain PsiElement, so an override at the expression level never sees the
   * argument node itself.
   */
  public void visitCallArgument(@NotNull FuncCallArgument o) {
    visitPsiElement(o);
  }

  public void visitCallExpression(@NotNull FuncCallExpression o) {
    visitExpression(o);
  }

  public void visitCatch(@NotNull FuncCatch o) {
    visitPsiElement(o);
  }

  public void visitCondition(@NotNull FuncCondition o) {
    visitPsiElement(o);
  }

  public void visitConstVar(@NotNull FuncConstVar o) {
    visitPsiElement(o);
  }

  public void visitConstVarList(@NotNull FuncConstVarList o) {
    visitPsiElement(o);
  }

  public void visitDivCExpression(@NotNull FuncDivCExpression o) {
    visitExpression(o);
  }

  public void visitDivExpression(@NotNull FuncDivExpression o) {
    visitExpression(o);
  }

  public void visitDivModExpression(@NotNull FuncDivModExpression o) {
    visitExpression(o);
  }

  public void visitDivRExpression(@NotNull FuncDivRExpression o) {
    visitExpression(o);
  }

  /**
   * Dot and modify expressions reach visitExpression. Their FuncMethodCall child, when visited,
   * goes through visitMethodCall to visitPsiElement instead.
   */
  public void visitDotExpression(@NotNull FuncDotExpression o) {
    visitExpression(o);
  }

  public void visitDoStatement(@NotNull FuncDoStatement o) {
    visitStatement(o);
  }

  public void visitElse(@NotNull FuncElse o) {
    visitPsiElement(o);
  }

  public void visitElseIf(@NotNull FuncElseIf o) {
    visitPsiElement(o);
  }

  public void visitEqExpression(@NotNull FuncEqExpression o) {
    visitExpression(o);
  }

  public void visitExpressionStatement(@NotNull FuncExpressionStatement o) {
    visitStatement(o);
  }

  /**
   * Functions, parameters, global variables and type parameters are stub-based, but visiting them
   * follows the same plain visitPsiElement path.
   */
  public void visitFunction(@NotNull FuncFunction o) {
    visitPsiElement(o);
  }

  public void visitFunctionParameter(@NotNull FuncFunctionParameter o) {
    visitPsiElement(o);
  }

  public void visitGeqExpression(@NotNull FuncGeqExpression o) {
    visitExpression(o);
  }

  public void visitGlobalVar(@NotNull FuncGlobalVar o) {
    visitPsiElement(o);
  }

  public void visitGlobalVarList(@NotNull FuncGlobalVarList o) {
    visitPsiElement(o);
  }

  public void visitGtExpression(@NotNull FuncGtExpression o) {
    visitExpression(o);
  }

  /**
   * A hole type goes directly to visitType, bypassing visitAtomicType.
   */
  public void visitHoleType(@NotNull FuncHoleType o) {
    visitType(o);
  }

  /**
   * A hole type written as an expression is a separate node that goes to visitExpression, not
   * visitType.
   */
  public void visitHoleTypeExpression(@NotNull FuncHoleTypeExpression o) {
    visitExpression(o);
  }

  public void visitIfStatement(@NotNull FuncIfStatement o) {
    visitStatement(o);
  }

  public void visitIncludeDefinition(@NotNull FuncIncludeDefinition o) {
    visitPsiElement(o);
  }

  public void visitIntegerExpression(@NotNull FuncIntegerExpression o) {
    visitExpression(o);
  }

  public void visitInvExpression(@NotNull FuncInvExpression o) {
    visitExpression(o);
  }

  public void visitLeqExpression(@NotNull FuncLeqExpression o) {
    visitExpression(o);
  }

  public void visitLtExpression(@NotNull FuncLtExpression o) {
    visitExpression(o);
  }

  public void visitLShiftExpression(@NotNull FuncLShiftExpression o) {
    visitExpression(o);
  }

  /**
   * A map type extends FuncType directly and forwards to visitType, like the atomic types.
   */
  public void visitMapType(@NotNull FuncMapType o) {
    visitType(o);
  }

  public void visitMethodCall(@NotNull FuncMethodCall o) {
    visitPsiElement(o);
  }

  public void visitMethodIdDefinition(@NotNull FuncMethodIdDefinition o) {
    visitPsiElement(o);
  }

  public void visitMinusExpression(@NotNull FuncMinusExpression o) {
    visitExpression(o);
  }

  public void visitModifyExpression(@NotNull FuncModifyExpression o) {
    visitExpression(o);
  }

  public void visitModCExpression(@NotNull FuncModCExpression o) {
    visitExpression(o);
  }

  public void visitModExpression(@NotNull FuncModExpression o) {
    visitExpression(o);
  }

  public void visitModRExpression(@NotNull FuncModRExpression o) {
    visitExpression(o);
  }

  public void visitMulExpression(@NotNull FuncMulExpression o) {
    visitExpression(o);
  }

  public void visitNeqExpression(@NotNull FuncNeqExpression o) {
    visitExpression(o);
  }

  public void visitNilExpression(@NotNull FuncNilExpression o) {
    visitExpression(o);
  }

  public void visitOrExpression(@NotNull FuncOrExpression o) {
    visitExpression(o);
  }

  public void visitPlusExpression(@NotNull FuncPlusExpression o) {
    visitExpression(o);
  }

  public void visitPragmaDefinition(@NotNull FuncPragmaDefinition o) {
    visitPsiElement(o);
  }

  public void visitPragmaKey(@NotNull FuncPragmaKey o) {
    visitPsiElement(o);
  }

  public void visitPragmaKeyValue(@NotNull FuncPragmaKeyValue o) {
    visitPsiElement(o);
  }

  public void visitPragmaSemiVersion(@NotNull FuncPragmaSemiVersion o) {
    visitPsiElement(o);
  }

  public void visitPragmaValue(@NotNull FuncPragmaValue o) {
    visitPsiElement(o);
  }

  public void visitPragmaVersion(@NotNull FuncPragmaVersion o) {
    visitPsiElement(o);
  }

  public void visitPrimitiveType(@NotNull FuncPrimitiveType o) {
    visitType(o);
  }

  /**
   * A primitive type used as an expression goes to visitExpression. Its FuncPrimitiveType child
   * reaches visitType only if it is visited separately.
   */
  public void visitPrimitiveTypeExpression(@NotNull FuncPrimitiveTypeExpression o) {
    visitExpression(o);
  }

  public void visitRawString(@NotNull FuncRawString o) {
    visitPsiElement(o);
  }

  public void visitReferenceExpression(@NotNull FuncReferenceExpression o) {
    visitExpression(o);
  }

  public void visitRepeatStatement(@NotNull FuncRepeatStatement o) {
    visitStatement(o);
  }

  public void visitReturnStatement(@NotNull FuncReturnStatement o) {
    visitStatement(o);
  }

  public void visitRShiftCExpression(@NotNull FuncRShiftCExpression o) {
    visitExpression(o);
  }

  public void visitRShiftExpression(@NotNull FuncRShiftExpression o) {
    visitExpression(o);
  }

  public void visitRShiftRExpression(@NotNull FuncRShiftRExpression o) {
    visitExpression(o);
  }

  public void visitSpaceshipExpression(@NotNull FuncSpaceshipExpression o) {
    visitExpression(o);
  }

  public void visitStringExpression(@NotNull FuncStringExpression o) {
    visitExpression(o);
  }

  /**
   * String literals are plain elements, while FuncStringExpression goes to visitExpression.
   */
  public void visitStringLiteral(@NotNull FuncStringLiteral o) {
    visitPsiElement(o);
  }

  public void visitTensorExpression(@NotNull FuncTensorExpression o) {
    visitExpression(o);
  }

  public void visitTensorType(@NotNull FuncTensorType o) {
    visitType(o);
  }

  public void visitTernaryExpression(@NotNull FuncTernaryExpression o) {
    visitExpression(o);
  }

  public void visitTryStatement(@NotNull FuncTryStatement o) {
    visitStatement(o);
  }

  public void visitTupleExpression(@NotNull FuncTupleExpression o) {
    visitExpression(o);
  }

  public void visitTupleType(@NotNull FuncTupleType o) {
    visitType(o);
  }

  /**
   * A tuple type item is not a FuncType, so visitType never sees it.
   */
  public void visitTupleTypeItem(@NotNull FuncTupleTypeItem o) {
    visitPsiElement(o);
  }

  public void visitTypeIdentifier(@NotNull FuncTypeIdentifier o) {
    visitType(o);
  }

  public void visitTypeParameter(@NotNull FuncTypeParameter o) {
    visitPsiElement(o);
  }

  public void visitUnaryMinusExpression(@NotNull FuncUnaryMinusExpression o) {
    visitExpression(o);
  }

  public void visitVarExpression(@NotNull FuncVarExpression o) {
    visitExpression(o);
  }

  /**
   * While statements join the visitStatement chain, like the do, if, repeat, return and try
   * statements.
   */
  public void visitWhileStatement(@NotNull FuncWhileStatement o) {
    visitStatement(o);
  }

  public void visitXorExpression(@NotNull FuncXorExpression o) {
    visitExpression(o);
  }

  // Every expression node comes here unless its own visit method is overridden.
  public void visitExpression(@NotNull FuncExpression o) {
    // Overriding this catches every expression node above. Calling super keeps the chain going to
    // visitPsiElement and then visitElement.
    visitPsiElement(o);
  }

  // Every statement node, and a STATEMENT node itself, comes here.
  public void visitStatement(@NotNull FuncStatement o) {
    // A statement override that does not call super stops the chain, so visitPsiElement and
    // visitElement are skipped for statements.
    visitPsiElement(o);
  }

  // Every type node comes here.
  public void visitType(@NotNull FuncType o) {
    // Map types and the five atomic kinds arrive here, but FuncAtomicType itself does so only
    // through a direct visitAtomicType call.
    visitPsiElement(o);
  }

  public void visitPsiElement(@NotNull PsiElement o) {
    // The end of every chain is PsiElementVisitor.visitElement. A visitor that overrides
    // visitElement therefore sees each FunC node after any more specific override that calls
    // super.
    visitElement(o);
  }
}
