package org.dalteza.intellij.func.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.LightPsiParser;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.lang.parser.GeneratedParserUtilBase.Parser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.dalteza.intellij.func.psi.FuncElementTypes;

import static org.dalteza.intellij.func.parser.FuncParserUtil.*;
import static org.dalteza.intellij.func.psi.FuncElementTypes.*;

/**
 * The class declares no fields. All parsing state lives in the PsiBuilder passed to each call: its
 * token position, its open markers and the error state the helper keeps for it. Every rule below
 * is a static method taking that builder and a nesting level, so rules can call one another freely
 * in any order.
 */
@SuppressWarnings({"SimplifiableIfStatement", "UnusedAssignment"}) 
public class FuncParser implements PsiParser, LightPsiParser {

  // getTreeBuilt can only hand back a tree once every marker is closed, and parseLight closes the
  // outermost marker as its last step. The two calls must therefore stay in this order.
  public ASTNode parse(final IElementType root_, final PsiBuilder builder_) {
    parseLight(root_, builder_);
    return builder_.getTreeBuilt();
  }

  // Builds the tree into the builder without returning it, which is the form LightPsiParser
  // callers use. parse wraps this method and then collects the finished tree.
  public void parseLight(final IElementType root_, PsiBuilder builder_) {
    boolean result_;
    // The parameter is reassigned so that every helper call below receives the adapted builder,
    // which carries this parser and the three EXTENDS_SETS_. Those sets are what the _COLLAPSE_
    // sections consult when they decide whether to keep a wrapper node.
    builder_ = FuncParserUtil.adapt_builder_(root_, builder_, this, EXTENDS_SETS_);
    // Opens the outermost section at level 0. It is closed further down with root_ as its node
    // type, so all top-level definitions end up under one root node.
    final Marker marker_ = FuncParserUtil.enter_section_(builder_, 0, FuncParserUtil._COLLAPSE_, null);
    result_ = parse_root_(root_, builder_);
    // Passing true as the pinned flag keeps the root node in every case. TRUE_CONDITION is the
    // recovery predicate, so any tokens root leaves behind are taken into the root section as
    // errors. The tree therefore spans the whole input even when root stops early.
    FuncParserUtil.exit_section_(builder_, 0, marker_, root_, result_, true, FuncParserUtil.TRUE_CONDITION);
  }

  // Instance hook that forwards to the static variant with level 0. A subclass can override it to
  // parse from a different start rule.
  protected boolean parse_root_(final IElementType root_, final PsiBuilder builder_) {
    return parse_root_(root_, builder_, 0);
  }

  // Rule levels start at 1 under the root section opened at level 0. The recursion guards count
  // depth from that value.
  static boolean parse_root_(final IElementType root_, final PsiBuilder builder_, final int level_) {
    return root(builder_, level_ + 1);
  }

  // Three sets group node types that may stand in for one another: type nodes, statement nodes and
  // expression nodes. When a _COLLAPSE_ section such as Type, AtomicType or Statement closes, it
  // checks its child. If the last finished node starts where the section started, covers the rest
  // of it, and belongs to the same set, the section takes that child's type instead of adding a
  // wrapper. For example, Type over plain int ends as a single PRIMITIVE_TYPE node. A new node
  // kind needs an entry here to get this treatment.
  public final static TokenSet[] EXTENDS_SETS_ = new TokenSet[] {
    FuncParserUtil.create_token_set_(FuncElementTypes.ATOMIC_TYPE, FuncElementTypes.HOLE_TYPE, FuncElementTypes.MAP_TYPE, FuncElementTypes.PRIMITIVE_TYPE,
      FuncElementTypes.TENSOR_TYPE, FuncElementTypes.TUPLE_TYPE, FuncElementTypes.TYPE, FuncElementTypes.TYPE_IDENTIFIER),
    FuncParserUtil.create_token_set_(FuncElementTypes.BLOCK_STATEMENT, FuncElementTypes.DO_STATEMENT, FuncElementTypes.EXPRESSION_STATEMENT, FuncElementTypes.IF_STATEMENT,
      FuncElementTypes.REPEAT_STATEMENT, FuncElementTypes.RETURN_STATEMENT, FuncElementTypes.STATEMENT, FuncElementTypes.TRY_STATEMENT,
      FuncElementTypes.WHILE_STATEMENT),
    FuncParserUtil.create_token_set_(FuncElementTypes.AND_EXPRESSION, FuncElementTypes.ASSIGN_EXPRESSION, FuncElementTypes.BOOL_EXPRESSION, FuncElementTypes.CALL_EXPRESSION,
      FuncElementTypes.DIV_C_EXPRESSION, FuncElementTypes.DIV_EXPRESSION, FuncElementTypes.DIV_MOD_EXPRESSION, FuncElementTypes.DIV_R_EXPRESSION,
      FuncElementTypes.DOT_EXPRESSION, FuncElementTypes.EQ_EXPRESSION, FuncElementTypes.EXPRESSION, FuncElementTypes.GEQ_EXPRESSION,
      FuncElementTypes.GT_EXPRESSION, FuncElementTypes.HOLE_TYPE_EXPRESSION, FuncElementTypes.INTEGER_EXPRESSION, FuncElementTypes.INV_EXPRESSION,
      FuncElementTypes.LEQ_EXPRESSION, FuncElementTypes.LT_EXPRESSION, FuncElementTypes.L_SHIFT_EXPRESSION, FuncElementTypes.MINUS_EXPRESSION,
      FuncElementTypes.MODIFY_EXPRESSION, FuncElementTypes.MOD_C_EXPRESSION, FuncElementTypes.MOD_EXPRESSION, FuncElementTypes.MOD_R_EXPRESSION,
      FuncElementTypes.MUL_EXPRESSION, FuncElementTypes.NEQ_EXPRESSION, FuncElementTypes.NIL_EXPRESSION, FuncElementTypes.OR_EXPRESSION,
      FuncElementTypes.PLUS_EXPRESSION, FuncElementTypes.PRIMITIVE_TYPE_EXPRESSION, FuncElementTypes.REFERENCE_EXPRESSION, FuncElementTypes.R_SHIFT_C_EXPRESSION,
      FuncElementTypes.R_SHIFT_EXPRESSION, FuncElementTypes.R_SHIFT_R_EXPRESSION, FuncElementTypes.SPACESHIP_EXPRESSION, FuncElementTypes.STRING_EXPRESSION,
      FuncElementTypes.TENSOR_EXPRESSION, FuncElementTypes.TERNARY_EXPRESSION, FuncElementTypes.TUPLE_EXPRESSION, FuncElementTypes.UNARY_MINUS_EXPRESSION,
      FuncElementTypes.VAR_EXPRESSION, FuncElementTypes.XOR_EXPRESSION),
  };

  /* ********************************************************** */
  // IDENTIFIER
  public static boolean AsmArgument(PsiBuilder builder_, int level_) {
    // Each rule begins with this check. recursion_guard_ returns false once the level passes the
    // helper's depth limit, which ends runaway recursion on deeply nested input instead of
    // exhausting the stack.
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmArgument")) return false;
    // A fast rejection that runs before any marker is opened: when the next token cannot start
    // this rule, the call returns at once.
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // A plain section. On success exit_section_ closes the marker as ASM_ARGUMENT. On failure it
    // rolls the builder back to where the marker was opened, so a failed attempt leaves no trace.
    boolean result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.ASM_ARGUMENT, result_);
    return result_;
  }

  /* ********************************************************** */
  // AsmArgument+
  static boolean AsmArgumentList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmArgumentList")) return false;
    // The list shares AsmArgument's first token, so it can bail out the same way before doing any
    // work.
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The first argument is required and each later one is optional. In (a b c -> 0) the loop adds
    // b and c after a and stops at the arrow, where AsmArgument finds no IDENTIFIER.
    boolean result_ = AsmArgument(builder_, level_ + 1);
    while (result_) {
      // empty_element_parsed_guard_ compares this position with the one after the pass. If nothing
      // was consumed, it flags an error and ends the loop. This protects every repetition loop in
      // the class from spinning on a rule that succeeds without consuming input.
      int pos_ = FuncParserUtil.current_position_(builder_);
      if (!AsmArgument(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "AsmArgumentList", pos_)) break;
    }
    // A null node type means no list node is created. The ASM_ARGUMENT nodes become direct
    // children of ASM_PARAMETERS.
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // StringLiteral StringLiteral*
  public static boolean AsmBody(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmBody")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.OPEN_QUOTE)) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // At least one string is required. Adjacent literals such as "A" "B" each become a
    // STRING_LITERAL child of a single ASM_BODY node.
    boolean result_ = StringLiteral(builder_, level_ + 1);
    while (result_) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      if (!StringLiteral(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "AsmBody", pos_)) break;
    }
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.ASM_BODY, result_);
    return result_;
  }

  /* ********************************************************** */
  // ASM_KEYWORD AsmParameters? AsmBody SEMICOLON
  public static boolean AsmDefinition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmDefinition")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.ASM_KEYWORD)) return false;
    boolean result_, pinned_;
    // The section is named ASM_DEFINITION and tied to this level. exit_section_ uses the level and
    // the pinned flag to decide between rolling back and keeping a partial node with errors.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.ASM_DEFINITION, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.ASM_KEYWORD);
    pinned_ = result_; // pin = 1
    // report_error_ records an error when a part is missing and passes its result through.
    // AsmDefinition_1 always returns true, so an error can only come from the recursion guard.
    result_ = result_ && report_error_(builder_, AsmDefinition_1(builder_, level_ + 1));
    // Each later step starts with pinned_ and ands result_ in last. Every part is therefore still
    // tried after an earlier one fails. For asm "A" with no semicolon, the node keeps its keyword
    // and body and gets one error where the semicolon was expected.
    result_ = pinned_ && report_error_(builder_, AsmBody(builder_, level_ + 1)) && result_;
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    // Once the keyword is consumed, the method reports success even with errors inside. Function_7
    // then takes this alternative and does not roll back to try BlockStatement over the same
    // tokens.
    return result_ || pinned_;
  }

  // AsmParameters?
  private static boolean AsmDefinition_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmDefinition_1")) return false;
    // The result of AsmParameters is deliberately ignored and the method returns true, so an
    // absent parameter list costs nothing. Every *_N helper in this class that wraps an optional
    // item follows the same pattern.
    AsmParameters(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // IntegerExpression
  public static boolean AsmIndex(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmIndex")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.INTEGER_LITERAL)) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The index reuses IntegerExpression. ASM_INDEX therefore wraps an INTEGER_EXPRESSION node
    // rather than a bare literal token.
    boolean result_ = IntegerExpression(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.ASM_INDEX, result_);
    return result_;
  }

  /* ********************************************************** */
  // MAPSTO AsmIndex+
  static boolean AsmIndexList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmIndexList")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.MAPSTO)) return false;
    boolean result_, pinned_;
    // This section has no node type, so the arrow and the indices join ASM_PARAMETERS directly.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.MAPSTO);
    pinned_ = result_; // pin = 1
    // Pinned on the arrow: once the arrow is read, a missing integer is reported but the list
    // still counts as present. With -> followed by ), AsmIndexList_1 fails, pinned_ stays true,
    // and the method returns true with an error.
    result_ = result_ && AsmIndexList_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // AsmIndex+
  private static boolean AsmIndexList_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmIndexList_1")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // One or more indices. In -> 1 0 the first AsmIndex takes 1 and the loop takes 0. Without a
    // first index the section rolls back to before the 1.
    boolean result_ = AsmIndex(builder_, level_ + 1);
    while (result_) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      if (!AsmIndex(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "AsmIndexList_1", pos_)) break;
    }
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // LPAREN AsmArgumentList? AsmIndexList? RPAREN
  public static boolean AsmParameters(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmParameters")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LPAREN)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.ASM_PARAMETERS, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    pinned_ = result_; // pin = 1
    // Both middle parts are optional and return true on absence. () is a valid parameter list, and
    // so is (-> 0) without arguments. (a b -> 1 0) yields two ASM_ARGUMENT and two ASM_INDEX
    // children in source order.
    result_ = result_ && report_error_(builder_, AsmParameters_1(builder_, level_ + 1));
    result_ = pinned_ && report_error_(builder_, AsmParameters_2(builder_, level_ + 1)) && result_;
    // Pinned on LPAREN, so a missing RPAREN is reported here while ASM_PARAMETERS is still kept.
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // AsmArgumentList?
  private static boolean AsmParameters_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmParameters_1")) return false;
    AsmArgumentList(builder_, level_ + 1);
    return true;
  }

  // AsmIndexList?
  private static boolean AsmParameters_2(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AsmParameters_2")) return false;
    AsmIndexList(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // PrimitiveType
  //   | HoleType
  //   | TypeIdentifier
  //   | TensorType
  //   | TupleType
  public static boolean AtomicType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AtomicType")) return false;
    boolean result_;
    // The first alternative that succeeds wins. Keywords come before TypeIdentifier, so int is
    // read as PRIMITIVE_TYPE and any other IDENTIFIER becomes TYPE_IDENTIFIER. Every alternative
    // yields one node from the type set that spans the section, so _COLLAPSE_ lets that node stand
    // in place of an ATOMIC_TYPE wrapper.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, FuncElementTypes.ATOMIC_TYPE, "<atomic type>");
    result_ = PrimitiveType(builder_, level_ + 1);
    if (!result_) result_ = HoleType(builder_, level_ + 1);
    if (!result_) result_ = TypeIdentifier(builder_, level_ + 1);
    // TensorType and TupleType recurse back into Type for their elements. Nested forms such as
    // (int, [cell, int]) are handled by these two calls.
    if (!result_) result_ = TensorType(builder_, level_ + 1);
    if (!result_) result_ = TupleType(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // LBRACE BlockStart_1
  static boolean BlockStart(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BlockStart")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    // There is no fast check, so this consumes the opening brace or fails. BlockStatement runs the
    // LBRACE lookahead before calling it.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACE);
    pinned_ = result_; // pin = 1
    result_ = result_ && BlockStart_1(builder_, level_ + 1);
    // Block_recovery is the recovery predicate. After the statement loop stops, tokens are skipped
    // up to the next RBRACE so BlockStatement can still close the block. In { x = 1; ) y = 2; }
    // the ) starts no statement, so ) y = 2 ; become error tokens inside the block.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::Block_recovery);
    return result_ || pinned_;
  }

  // BlockStatement_element*
  private static boolean BlockStart_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BlockStart_1")) return false;
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // Statements are read until one fails. BlockStart_1 never fails, so {} with no statements is
      // valid.
      if (!BlockStatement_element(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "BlockStart_1", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // BlockStart RBRACE
  public static boolean BlockStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BlockStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LBRACE)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.BLOCK_STATEMENT, null);
    // BlockStart is pinned once its brace is read, so it succeeds as soon as LBRACE is consumed. A
    // missing RBRACE is then reported, but the BLOCK_STATEMENT node is kept.
    result_ = BlockStart(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACE);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // Statement
  static boolean BlockStatement_element(PsiBuilder builder_, int level_) {
    // Has no guard or marker of its own. Each element is exactly one Statement, parsed one level
    // deeper.
    return Statement(builder_, level_ + 1);
  }

  /* ********************************************************** */
  // !(RBRACE | IDENTIFIER | VAR_KEYWORD | RETURN_KEYWORD | LBRACE | REPEAT_KEYWORD | IF_KEYWORD | IFNOT_KEYWORD | DO_KEYWORD | WHILE_KEYWORD | TRY_KEYWORD | LPAREN | LBRACK | INT_KEYWORD | CELL_KEYWORD | SLICE_KEYWORD | BUILDER_KEYWORD | CONT_KEYWORD | TUPLE_KEYWORD | SEMICOLON | TILDE)
  static boolean BlockStatement_recovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BlockStatement_recovery")) return false;
    boolean result_;
    // The _NOT_ section makes the inner match a lookahead that consumes nothing, and the result is
    // negated. ExpressionStatement uses this as its recovery predicate, so skipping goes on while
    // the next token cannot close a block, end a statement or start the next one.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    result_ = !BlockStatement_recovery_0(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // RBRACE | IDENTIFIER | VAR_KEYWORD | RETURN_KEYWORD | LBRACE | REPEAT_KEYWORD | IF_KEYWORD | IFNOT_KEYWORD | DO_KEYWORD | WHILE_KEYWORD | TRY_KEYWORD | LPAREN | LBRACK | INT_KEYWORD | CELL_KEYWORD | SLICE_KEYWORD | BUILDER_KEYWORD | CONT_KEYWORD | TUPLE_KEYWORD | SEMICOLON | TILDE
  private static boolean BlockStatement_recovery_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BlockStatement_recovery_0")) return false;
    boolean result_;
    // A match here is undone by the enclosing _NOT_ section, so the order of these tries affects
    // only speed, not the outcome.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACE);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.VAR_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RETURN_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACE);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.REPEAT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IF_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IFNOT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.DO_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.WHILE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TRY_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACK);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CELL_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SLICE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.BUILDER_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CONT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TUPLE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TILDE);
    return result_;
  }

  /* ********************************************************** */
  // !RBRACE
  static boolean Block_recovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Block_recovery")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Returns true while the next token is not RBRACE. Under BlockStart, that discards everything
    // up to the closing brace.
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACE);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // Expression
  public static boolean CallArgument(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "CallArgument")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.CALL_ARGUMENT, "<call argument>");
    // Priority 11 is above every threshold in Expression_0, whose highest is priority_ < 10. No
    // operator is applied inside the argument, so it is a single primary. In f(a) + b the argument
    // is the tensor (a), and the + is applied outside the call.
    boolean result_ = Expression(builder_, level_ + 1, 11);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // CATCH_KEYWORD Expression BlockStatement
  public static boolean Catch(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Catch")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.CATCH_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.CATCH, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CATCH_KEYWORD);
    pinned_ = result_; // pin = 1
    // The caught value may be any expression, for example a tensor such as (e, n). If it fails,
    // the error is recorded and the block is still tried.
    result_ = result_ && report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && BlockStatement(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // Expression
  public static boolean Condition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Condition")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.CONDITION, "<condition>");
    // Priority -1 leaves every operator available. A condition such as a < b ? c : d is therefore
    // read in full and wrapped in one CONDITION node.
    boolean result_ = Expression(builder_, level_ + 1, -1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // (INT_KEYWORD | SLICE_KEYWORD)? IDENTIFIER EQ Expression
  public static boolean ConstVar(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVar")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.CONST_VAR, "<const var>");
    // ConstVar_0 always succeeds, so the optional int or slice prefix never blocks the match;
    // other type keywords are not accepted at this position.
    result_ = ConstVar_0(builder_, level_ + 1);
    // Reads the name and then the = sign, in that order.
    result_ = result_ && FuncParserUtil.consumeTokens(builder_, 1, FuncElementTypes.IDENTIFIER, FuncElementTypes.EQ);
    // Pinned after the = sign. For a = with no value, an error is reported and CONST_VAR is kept.
    // Without the =, nothing is pinned and the attempt rolls back to the optional prefix.
    pinned_ = result_; // pin = 2
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // (INT_KEYWORD | SLICE_KEYWORD)?
  private static boolean ConstVar_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVar_0")) return false;
    ConstVar_0_0(builder_, level_ + 1);
    return true;
  }

  // INT_KEYWORD | SLICE_KEYWORD
  private static boolean ConstVar_0_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVar_0_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SLICE_KEYWORD);
    return result_;
  }

  /* ********************************************************** */
  // ConstVarList_start SEMICOLON
  public static boolean ConstVarList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.CONST_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.CONST_VAR_LIST, null);
    // A list such as const a = 1, slice b = x; becomes one CONST_VAR_LIST holding two CONST_VAR
    // nodes. ConstVarList_start is pinned on the keyword, so from there the list is kept even if a
    // constant is malformed.
    result_ = ConstVarList_start(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // The semicolon is consumed here, at the outer level. ConstVar_recovery in ConstVarList_start
    // stops in front of it so that this call still finds it.
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // CONST_KEYWORD ConstVarList_start_1
  static boolean ConstVarList_start(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList_start")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CONST_KEYWORD);
    pinned_ = result_; // pin = 1
    result_ = result_ && ConstVarList_start_1(builder_, level_ + 1);
    // ConstVar_recovery skips any tokens left before the next semicolon, which is how a broken
    // entry in the middle of a list is passed over.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::ConstVar_recovery);
    return result_ || pinned_;
  }

  // ConstVarList_start_1_0+
  private static boolean ConstVarList_start_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList_start_1")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // At least one constant is required after the keyword. The loop then takes one entry per comma
    // until an entry fails.
    boolean result_ = ConstVarList_start_1_0(builder_, level_ + 1);
    while (result_) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      if (!ConstVarList_start_1_0(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "ConstVarList_start_1", pos_)) break;
    }
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // ConstVar (COMMA | &SEMICOLON)
  private static boolean ConstVarList_start_1_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList_start_1_0")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The constant and its separator form one section. If the separator is wrong, both are rolled
    // back together.
    boolean result_ = ConstVar(builder_, level_ + 1);
    result_ = result_ && ConstVarList_start_1_0_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // COMMA | &SEMICOLON
  private static boolean ConstVarList_start_1_0_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList_start_1_0_1")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // After each constant, a comma continues the list. &SEMICOLON accepts the last constant by
    // lookahead without consuming the semicolon, which ConstVarList then consumes. Any other token
    // fails the item.
    boolean result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.COMMA);
    if (!result_) result_ = ConstVarList_start_1_0_1_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // &SEMICOLON
  private static boolean ConstVarList_start_1_0_1_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVarList_start_1_0_1_1")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _AND_);
    // Under the _AND_ section this consumption is undone on exit. Only the success or failure of
    // the test remains.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !SEMICOLON
  static boolean ConstVar_recovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ConstVar_recovery")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Returns true while the next token is not a semicolon, so recovery under ConstVarList_start
    // eats everything up to the end of the declaration.
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // DO_KEYWORD BlockStatement UNTIL_KEYWORD Condition SEMICOLON
  public static boolean DoStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "DoStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.DO_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.DO_STATEMENT, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.DO_KEYWORD);
    pinned_ = result_; // pin = 1
    // The body must be a block. Even when it is missing, the reported error does not stop the
    // until keyword, the condition or the semicolon from being tried.
    result_ = result_ && report_error_(builder_, BlockStatement(builder_, level_ + 1));
    // For do { x = x - 1; } until x == 0; each of the four parts after the keyword becomes a child
    // of DO_STATEMENT.
    result_ = pinned_ && report_error_(builder_, FuncParserUtil.consumeToken(builder_, FuncElementTypes.UNTIL_KEYWORD)) && result_;
    result_ = pinned_ && report_error_(builder_, Condition(builder_, level_ + 1)) && result_;
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // ELSE_KEYWORD BlockStatement
  public static boolean Else(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Else")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.ELSE_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.ELSE, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.ELSE_KEYWORD);
    pinned_ = result_; // pin = 1
    // Pinned on the keyword, so else with no block is reported but the ELSE node remains.
    result_ = result_ && BlockStatement(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // (ELSEIF_KEYWORD | ELSEIFNOT_KEYWORD) Condition BlockStatement (Else | ElseIf)?
  public static boolean ElseIf(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ElseIf")) return false;
    // The display name "<else if>" is what an error shows as expected when neither keyword is
    // next.
    if (!FuncParserUtil.nextTokenIs(builder_, "<else if>", FuncElementTypes.ELSEIFNOT_KEYWORD, FuncElementTypes.ELSEIF_KEYWORD))
      return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, FuncElementTypes.ELSE_IF, "<else if>");
    result_ = ElseIf_0(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // The keyword pins the node. A missing condition is reported, and the block and the tail are
    // still parsed.
    result_ = result_ && report_error_(builder_, Condition(builder_, level_ + 1));
    result_ = pinned_ && report_error_(builder_, BlockStatement(builder_, level_ + 1)) && result_;
    // The optional tail calls ElseIf recursively, so chains nest. In if a {} elseif b {} elseif c
    // {} else {} the second ELSE_IF sits inside the first, and the ELSE sits inside the second.
    result_ = pinned_ && ElseIf_3(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ELSEIF_KEYWORD | ELSEIFNOT_KEYWORD
  private static boolean ElseIf_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ElseIf_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.ELSEIF_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.ELSEIFNOT_KEYWORD);
    return result_;
  }

  // ElseIf_3_0?
  private static boolean ElseIf_3(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ElseIf_3")) return false;
    ElseIf_3_0(builder_, level_ + 1);
    return true;
  }

  // Else | ElseIf
  private static boolean ElseIf_3_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ElseIf_3_0")) return false;
    boolean result_;
    // Else is tried first. Both alternatives fail fast on their keyword check, so the order does
    // not change the result.
    result_ = Else(builder_, level_ + 1);
    if (!result_) result_ = ElseIf(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // Expression SEMICOLON
  public static boolean ExpressionStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ExpressionStatement")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.EXPRESSION_STATEMENT, "<expression statement>");
    // Expression is the last alternative in Statement. When it fails, Statement fails, and the
    // statement loop of the block stops there.
    result_ = Expression(builder_, level_ + 1, -1);
    // Pinned on the expression: a missing semicolon is reported, but the EXPRESSION_STATEMENT is
    // kept.
    pinned_ = result_; // pin = 1
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    // Recovery uses BlockStatement_recovery. In x = 1 y = 2; the first statement lacks its
    // semicolon, the next token y is an IDENTIFIER, so nothing is skipped. y = 2; then parses as
    // the next statement.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::BlockStatement_recovery);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // TypeParameterList? Type FunctionIdentifier FunctionParameterList IMPURE_KEYWORD? (INLINE_KEYWORD | INLINE_REF_KEYWORD)? MethodIdDefinition? (SEMICOLON | AsmDefinition | BlockStatement)
  public static boolean Function(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.FUNCTION, "<function>");
    // The optional forall part, the return type and the name must all match before anything is
    // pinned. Until then a failure rolls back the whole attempt, and TopLevelDefinition reports
    // that no function is here.
    result_ = Function_0(builder_, level_ + 1);
    result_ = result_ && Type(builder_, level_ + 1);
    result_ = result_ && FunctionIdentifier(builder_, level_ + 1);
    // Example: forall X -> X id(X x) { return x; } pins after id. A broken parameter list or body
    // after this point is reported inside the FUNCTION node instead of being discarded.
    pinned_ = result_; // pin = 3
    // FunctionParameterList is the only part here that can fail on ordinary input, since
    // Function_4, Function_5 and Function_6 return true whenever they pass the recursion guard.
    result_ = result_ && report_error_(builder_, FunctionParameterList(builder_, level_ + 1));
    result_ = pinned_ && report_error_(builder_, Function_4(builder_, level_ + 1)) && result_;
    result_ = pinned_ && report_error_(builder_, Function_5(builder_, level_ + 1)) && result_;
    result_ = pinned_ && report_error_(builder_, Function_6(builder_, level_ + 1)) && result_;
    // The body is required. If none of the three forms is present, the node is still kept because
    // it is pinned, but result_ becomes false.
    result_ = pinned_ && Function_7(builder_, level_ + 1) && result_;
    // Registers the helper's ADJACENT_LINE_COMMENTS binder on the left edge of the FUNCTION node.
    // Line comments directly above a function are then placed inside its node instead of before
    // it.
    register_hook_(builder_, LEFT_BINDER, ADJACENT_LINE_COMMENTS);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // TypeParameterList?
  private static boolean Function_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_0")) return false;
    TypeParameterList(builder_, level_ + 1);
    return true;
  }

  // IMPURE_KEYWORD?
  private static boolean Function_4(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_4")) return false;
    FuncParserUtil.consumeToken(builder_, FuncElementTypes.IMPURE_KEYWORD);
    return true;
  }

  // (INLINE_KEYWORD | INLINE_REF_KEYWORD)?
  private static boolean Function_5(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_5")) return false;
    Function_5_0(builder_, level_ + 1);
    return true;
  }

  // INLINE_KEYWORD | INLINE_REF_KEYWORD
  private static boolean Function_5_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_5_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INLINE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INLINE_REF_KEYWORD);
    return result_;
  }

  // MethodIdDefinition?
  private static boolean Function_6(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_6")) return false;
    MethodIdDefinition(builder_, level_ + 1);
    return true;
  }

  // SEMICOLON | AsmDefinition | BlockStatement
  private static boolean Function_7(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Function_7")) return false;
    boolean result_;
    // The semicolon is tried first, which makes a declaration without a body. Otherwise an asm
    // body or a block is tried. The three forms start with different tokens, so at most one of
    // them can match.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    if (!result_) result_ = AsmDefinition(builder_, level_ + 1);
    if (!result_) result_ = BlockStatement(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // (TILDE | DOT)? IDENTIFIER
  static boolean FunctionIdentifier(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionIdentifier")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Accepts an optional TILDE or DOT directly in front of the name, as in ~f or .g. There is no
    // node type here, so the prefix and the name become direct children of FUNCTION.
    result_ = FunctionIdentifier_0(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // (TILDE | DOT)?
  private static boolean FunctionIdentifier_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionIdentifier_0")) return false;
    FunctionIdentifier_0_0(builder_, level_ + 1);
    return true;
  }

  // TILDE | DOT
  private static boolean FunctionIdentifier_0_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionIdentifier_0_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TILDE);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.DOT);
    return result_;
  }

  /* ********************************************************** */
  // TypeNamedFunctionParameter
  //   | TypeFunctionParameter
  //   | NamedFunctionParameter
  public static boolean FunctionParameter(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameter")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.FUNCTION_PARAMETER, "<function parameter>");
    // The first match wins. int a matches TypeNamedFunctionParameter. A bare int falls through to
    // TypeFunctionParameter. For a lone x, AtomicType reads x as a type name, then finds no second
    // IDENTIFIER and rolls back, so NamedFunctionParameter takes x.
    result_ = TypeNamedFunctionParameter(builder_, level_ + 1);
    if (!result_) result_ = TypeFunctionParameter(builder_, level_ + 1);
    if (!result_) result_ = NamedFunctionParameter(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // FunctionParameterList_start RPAREN
  static boolean FunctionParameterList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LPAREN)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    // FunctionParameterList_start reads LPAREN and then pins, so from there this rule succeeds. A
    // missing RPAREN is reported while the parameters stay in place.
    result_ = FunctionParameterList_start(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // FunctionParameter (COMMA | &RPAREN)
  static boolean FunctionParameterList_item(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_item")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FunctionParameter(builder_, level_ + 1);
    // Pinned on the parameter. In (int a int b) the missing comma after a is reported, and the
    // loop goes on to read int b as the next item.
    pinned_ = result_; // pin = 1
    result_ = result_ && FunctionParameterList_item_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // COMMA | &RPAREN
  private static boolean FunctionParameterList_item_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_item_1")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // A comma continues the list. &RPAREN accepts the last item without consuming the parenthesis,
    // which FunctionParameterList consumes instead.
    boolean result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.COMMA);
    if (!result_) result_ = FunctionParameterList_item_1_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // &RPAREN
  private static boolean FunctionParameterList_item_1_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_item_1_1")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _AND_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !RPAREN
  static boolean FunctionParameterList_recovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_recovery")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Returns true while the next token is not RPAREN. Under FunctionParameterList_start, junk
    // inside the parentheses is skipped up to the closing one.
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // LPAREN FunctionParameterList_start_1
  static boolean FunctionParameterList_start(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_start")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    pinned_ = result_; // pin = 1
    result_ = result_ && FunctionParameterList_start_1(builder_, level_ + 1);
    // The recovery runs after the item loop stops, so junk that no item can read is skipped before
    // FunctionParameterList looks for RPAREN.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::FunctionParameterList_recovery);
    return result_ || pinned_;
  }

  // FunctionParameterList_item*
  private static boolean FunctionParameterList_start_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "FunctionParameterList_start_1")) return false;
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // Zero or more items, so an empty pair of parentheses is a valid parameter list.
      if (!FunctionParameterList_item(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "FunctionParameterList_start_1", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // Type IDENTIFIER
  public static boolean GlobalVar(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "GlobalVar")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.GLOBAL_VAR, "<global var>");
    result_ = Type(builder_, level_ + 1);
    // Pinned once a type is read. In global a; the name a is read as TYPE_IDENTIFIER, and the
    // missing variable name is then reported, with GLOBAL_VAR kept.
    pinned_ = result_; // pin = 1
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // GLOBAL_KEYWORD comma_separated_list[GlobalVar] SEMICOLON
  public static boolean GlobalVarList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "GlobalVarList")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.GLOBAL_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.GLOBAL_VAR_LIST, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.GLOBAL_KEYWORD);
    pinned_ = result_; // pin = 1
    // comma_separated_list needs at least one variable. global cell c, int n; gives two GLOBAL_VAR
    // nodes inside one GLOBAL_VAR_LIST.
    result_ = result_ && report_error_(builder_, comma_separated_list(builder_, level_ + 1, FuncParser::GlobalVar));
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // VAR_KEYWORD | UNDERSCORE
  public static boolean HoleType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "HoleType")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, "<hole type>", FuncElementTypes.UNDERSCORE, FuncElementTypes.VAR_KEYWORD))
      return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.HOLE_TYPE, "<hole type>");
    // Either token gives one HOLE_TYPE node; nothing else is accepted, thanks to the fast check
    // above.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.VAR_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.UNDERSCORE);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // (IF_KEYWORD | IFNOT_KEYWORD) Condition BlockStatement (Else | ElseIf)?
  public static boolean IfStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IfStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, "<if statement>", FuncElementTypes.IFNOT_KEYWORD, FuncElementTypes.IF_KEYWORD))
      return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, FuncElementTypes.IF_STATEMENT, "<if statement>");
    result_ = IfStatement_0(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // Once IF_KEYWORD or IFNOT_KEYWORD is consumed the statement is pinned. A missing condition is
    // reported, and the block and the else chain are still parsed.
    result_ = result_ && report_error_(builder_, Condition(builder_, level_ + 1));
    result_ = pinned_ && report_error_(builder_, BlockStatement(builder_, level_ + 1)) && result_;
    // The optional tail holds at most one ELSE or ELSE_IF. Further branches nest inside that node,
    // as in ElseIf.
    result_ = pinned_ && IfStatement_3(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // IF_KEYWORD | IFNOT_KEYWORD
  private static boolean IfStatement_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IfStatement_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IF_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IFNOT_KEYWORD);
    return result_;
  }

  // IfStatement_3_0?
  private static boolean IfStatement_3(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IfStatement_3")) return false;
    IfStatement_3_0(builder_, level_ + 1);
    return true;
  }

  // Else | ElseIf
  private static boolean IfStatement_3_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IfStatement_3_0")) return false;
    boolean result_;
    result_ = Else(builder_, level_ + 1);
    if (!result_) result_ = ElseIf(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // INCLUDE_MACRO StringLiteral SEMICOLON
  public static boolean IncludeDefinition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IncludeDefinition")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.INCLUDE_MACRO)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.INCLUDE_DEFINITION, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INCLUDE_MACRO);
    // Both the macro token and a complete string must be present before the node is pinned.
    result_ = result_ && StringLiteral(builder_, level_ + 1);
    // The pin sits after the string, so a missing semicolon is reported while INCLUDE_DEFINITION
    // is kept. Without a complete string, the attempt rolls back.
    pinned_ = result_; // pin = 2
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // AtomicType MAPSTO Type
  public static boolean MapType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MapType")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.MAP_TYPE, "<map type>");
    // The key is an AtomicType and the value is a full Type, so arrows chain to the right. int ->
    // int -> cell becomes int -> (int -> cell).
    result_ = AtomicType(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.MAPSTO);
    // Pinned after the arrow. Type tries MapType first, so for a plain int the MAPSTO test fails,
    // MapType rolls back, and Type parses int a second time as an AtomicType.
    pinned_ = result_; // pin = 2
    result_ = result_ && Type(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // ReferenceExpression CallArgument
  public static boolean MethodCall(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MethodCall")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // A method name followed by exactly one primary argument, because CallArgument uses priority
    // 11. Both DotExpression_0 and the MethodCall branch of Expression_0 build on this rule.
    result_ = ReferenceExpression(builder_, level_ + 1);
    result_ = result_ && CallArgument(builder_, level_ + 1);
    // METHOD_CALL is only created when both the name and the argument are present. A name with no
    // argument rolls back completely.
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.METHOD_CALL, result_);
    return result_;
  }

  /* ********************************************************** */
  // LPAREN MethodIdArgument_1 RPAREN
  static boolean MethodIdArgument(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MethodIdArgument")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LPAREN)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    pinned_ = result_; // pin = 1
    // Pinned on LPAREN: an unusable argument is reported and the parentheses are still consumed.
    result_ = result_ && report_error_(builder_, MethodIdArgument_1(builder_, level_ + 1));
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // StringLiteral | INTEGER_LITERAL
  private static boolean MethodIdArgument_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MethodIdArgument_1")) return false;
    boolean result_;
    result_ = StringLiteral(builder_, level_ + 1);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INTEGER_LITERAL);
    return result_;
  }

  /* ********************************************************** */
  // METHOD_ID_KEYWORD MethodIdArgument?
  public static boolean MethodIdDefinition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MethodIdDefinition")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.METHOD_ID_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.METHOD_ID_DEFINITION, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.METHOD_ID_KEYWORD);
    pinned_ = result_; // pin = 1
    // The argument is optional. The keyword alone is a complete METHOD_ID_DEFINITION, and with a
    // parenthesized string or integer the argument becomes part of the same node.
    result_ = result_ && MethodIdDefinition_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // MethodIdArgument?
  private static boolean MethodIdDefinition_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "MethodIdDefinition_1")) return false;
    MethodIdArgument(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // IDENTIFIER
  static boolean NamedFunctionParameter(PsiBuilder builder_, int level_) {
    // Consumes one IDENTIFIER without a marker, so the name becomes a direct child of
    // FUNCTION_PARAMETER.
    return FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
  }

  /* ********************************************************** */
  // PragmaDefinitionPart SEMICOLON
  public static boolean PragmaDefinition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaDefinition")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.PRAGMA_MACRO)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    result_ = PragmaDefinitionPart(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.PRAGMA_DEFINITION, result_);
    return result_;
  }

  /* ********************************************************** */
  // PRAGMA_MACRO (PragmaVersion | PragmaKeyValue)
  static boolean PragmaDefinitionPart(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaDefinitionPart")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.PRAGMA_MACRO);
    pinned_ = result_; // pin = 1
    result_ = result_ && PragmaDefinitionPart_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::UntilSemicolonRecover);
    return result_ || pinned_;
  }

  // PragmaVersion | PragmaKeyValue
  private static boolean PragmaDefinitionPart_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaDefinitionPart_1")) return false;
    boolean result_;
    result_ = PragmaVersion(builder_, level_ + 1);
    if (!result_) result_ = PragmaKeyValue(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // IDENTIFIER
  public static boolean PragmaKey(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaKey")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.PRAGMA_KEY, result_);
    return result_;
  }

  /* ********************************************************** */
  // PragmaKey PragmaValue?
  public static boolean PragmaKeyValue(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaKeyValue")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.PRAGMA_KEY_VALUE, null);
    result_ = PragmaKey(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    result_ = result_ && PragmaKeyValue_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // PragmaValue?
  private static boolean PragmaKeyValue_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaKeyValue_1")) return false;
    PragmaValue(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // INTEGER_LITERAL PragmaSemiVersion_1
  public static boolean PragmaSemiVersion(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaSemiVersion")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.INTEGER_LITERAL)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INTEGER_LITERAL);
    result_ = result_ && PragmaSemiVersion_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.PRAGMA_SEMI_VERSION, result_);
    return result_;
  }

  // PragmaSemiVersion_1_0?
  private static boolean PragmaSemiVersion_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaSemiVersion_1")) return false;
    PragmaSemiVersion_1_0(builder_, level_ + 1);
    return true;
  }

  // DOT INTEGER_LITERAL PragmaSemiVersion_1_0_2
  private static boolean PragmaSemiVersion_1_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaSemiVersion_1_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // With pin 0, both tokens must match. A dot without a number fails the pair and rolls it back,
    // leaving the dot unread.
    result_ = FuncParserUtil.consumeTokens(builder_, 0, FuncElementTypes.DOT, FuncElementTypes.INTEGER_LITERAL);
    result_ = result_ && PragmaSemiVersion_1_0_2(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // PragmaSemiVersion_1_0_2_0?
  private static boolean PragmaSemiVersion_1_0_2(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaSemiVersion_1_0_2")) return false;
    PragmaSemiVersion_1_0_2_0(builder_, level_ + 1);
    return true;
  }

  // DOT INTEGER_LITERAL
  private static boolean PragmaSemiVersion_1_0_2_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaSemiVersion_1_0_2_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    result_ = FuncParserUtil.consumeTokens(builder_, 0, FuncElementTypes.DOT, FuncElementTypes.INTEGER_LITERAL);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // StringLiteral | IntegerExpression
  public static boolean PragmaValue(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaValue")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, "<pragma value>", FuncElementTypes.INTEGER_LITERAL, FuncElementTypes.OPEN_QUOTE))
      return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.PRAGMA_VALUE, "<pragma value>");
    // Tried in order, but the fast check above has already made sure the next token is OPEN_QUOTE
    // or INTEGER_LITERAL.
    result_ = StringLiteral(builder_, level_ + 1);
    if (!result_) result_ = IntegerExpression(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // ("version" | "not-version") PragmaVersion_1? PragmaSemiVersion
  public static boolean PragmaVersion(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaVersion")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.PRAGMA_VERSION, "<pragma version>");
    result_ = PragmaVersion_0(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // The comparison token is optional and always succeeds. For a version number with no operator
    // in front, the number is read directly.
    result_ = result_ && report_error_(builder_, PragmaVersion_1(builder_, level_ + 1));
    result_ = pinned_ && PragmaSemiVersion(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // "version" | "not-version"
  private static boolean PragmaVersion_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaVersion_0")) return false;
    boolean result_;
    // These two calls match by the token's text rather than by its type, so the words are
    // recognized whatever type the lexer gives them.
    result_ = FuncParserUtil.consumeToken(builder_, "version");
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, "not-version");
    return result_;
  }

  // PragmaVersion_1_0?
  private static boolean PragmaVersion_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaVersion_1")) return false;
    PragmaVersion_1_0(builder_, level_ + 1);
    return true;
  }

  // XOR | GT | LT | EQ | LEQ | GEQ
  private static boolean PragmaVersion_1_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PragmaVersion_1_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.XOR);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.GT);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LT);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.EQ);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LEQ);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.GEQ);
    return result_;
  }

  /* ********************************************************** */
  // INT_KEYWORD
  //   | CELL_KEYWORD
  //   | SLICE_KEYWORD
  //   | BUILDER_KEYWORD
  //   | CONT_KEYWORD
  //   | TUPLE_KEYWORD
  //   | TYPE_KEYWORD
  public static boolean PrimitiveType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PrimitiveType")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.PRIMITIVE_TYPE, "<primitive type>");
    // Exactly one keyword token becomes the PRIMITIVE_TYPE node. Without a match, the section
    // closes unsuccessfully and nothing is kept.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CELL_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SLICE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.BUILDER_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CONT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TUPLE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TYPE_KEYWORD);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // RAW_STRING_ELEMENT*
  public static boolean RawString(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "RawString")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.RAW_STRING, "<raw string>");
    // Takes RAW_STRING_ELEMENT tokens until another token comes. The loop can stop at once, so the
    // rule needs no elements.
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      if (!FuncParserUtil.consumeToken(builder_, FuncElementTypes.RAW_STRING_ELEMENT)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "RawString", pos_)) break;
    }
    // Closed with result true in every case. RawString never fails, and StringLiteral's success
    // depends only on its quotes.
    FuncParserUtil.exit_section_(builder_, level_, marker_, true, false, null);
    return true;
  }

  /* ********************************************************** */
  // REPEAT_KEYWORD Expression BlockStatement
  public static boolean RepeatStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "RepeatStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.REPEAT_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.REPEAT_STATEMENT, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.REPEAT_KEYWORD);
    pinned_ = result_; // pin = 1
    // The repeat count is any expression. If it fails, the error is recorded and the block is
    // still tried.
    result_ = result_ && report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && BlockStatement(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // RETURN_KEYWORD Expression SEMICOLON
  public static boolean ReturnStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ReturnStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.RETURN_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.RETURN_STATEMENT, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RETURN_KEYWORD);
    pinned_ = result_; // pin = 1
    // The expression is required. return; reports a missing expression, then still consumes the
    // semicolon, and RETURN_STATEMENT is kept.
    result_ = result_ && report_error_(builder_, Expression(builder_, level_ + 1, -1));
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // ReturnStatement
  //   | BlockStatement
  //   | RepeatStatement
  //   | IfStatement
  //   | DoStatement
  //   | WhileStatement
  //   | TryStatement
  //   | ExpressionStatement
  public static boolean Statement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Statement")) return false;
    boolean result_;
    // Keyword-led statements are tried first and fail fast on their first token.
    // ExpressionStatement is the fallback. With _COLLAPSE_, the chosen statement node replaces the
    // STATEMENT wrapper, since all of them share the statement set.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, FuncElementTypes.STATEMENT, "<statement>");
    result_ = ReturnStatement(builder_, level_ + 1);
    // A block statement is recognized by LBRACE alone, so braces in statement position always open
    // a nested block.
    if (!result_) result_ = BlockStatement(builder_, level_ + 1);
    if (!result_) result_ = RepeatStatement(builder_, level_ + 1);
    if (!result_) result_ = IfStatement(builder_, level_ + 1);
    if (!result_) result_ = DoStatement(builder_, level_ + 1);
    if (!result_) result_ = WhileStatement(builder_, level_ + 1);
    if (!result_) result_ = TryStatement(builder_, level_ + 1);
    if (!result_) result_ = ExpressionStatement(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // OPEN_QUOTE RawString CLOSING_QUOTE
  public static boolean StringLiteral(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "StringLiteral")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.OPEN_QUOTE)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.OPEN_QUOTE);
    // Nothing is pinned. Without a CLOSING_QUOTE, the whole literal rolls back to before the
    // OPEN_QUOTE, and the caller sees no string at all.
    result_ = result_ && RawString(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.CLOSING_QUOTE);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.STRING_LITERAL, result_);
    return result_;
  }

  /* ********************************************************** */
  // Expression TensorElements_1
  static boolean TensorElements(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    // The first element needs no comma. Later elements each need one, so (a, b, c) is read as a
    // followed by two comma pairs.
    result_ = Expression(builder_, level_ + 1, -1);
    result_ = result_ && TensorElements_1(builder_, level_ + 1);
    // Nothing is pinned, but the recovery predicate still runs. It skips leftovers up to ), ;, {
    // or }, so the closing parenthesis of the tensor is found.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, FuncParser::TensorElements_recovery);
    return result_;
  }

  // TensorElements_1_0*
  private static boolean TensorElements_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements_1")) return false;
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // Zero or more comma pairs. A single element such as (a) is valid and still yields
      // TENSOR_EXPRESSION.
      if (!TensorElements_1_0(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "TensorElements_1", pos_)) break;
    }
    return true;
  }

  // !LPAREN COMMA Expression
  private static boolean TensorElements_1_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements_1_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The lookahead consumes nothing. COMMA and Expression must both match, or the pair rolls
    // back, leaving the comma unread.
    result_ = TensorElements_1_0_0(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.COMMA);
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // !LPAREN
  private static boolean TensorElements_1_0_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements_1_0_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Under the _NOT_ section nothing is consumed. The method only reports whether the next token
    // is something other than LPAREN.
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !(RPAREN | SEMICOLON | LBRACE | RBRACE)
  static boolean TensorElements_recovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements_recovery")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Returns true while the next token is not one of the four listed tokens. Under
    // TensorElements, skipping therefore stops at the end of the tensor, statement or block.
    result_ = !TensorElements_recovery_0(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // RPAREN | SEMICOLON | LBRACE | RBRACE
  private static boolean TensorElements_recovery_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorElements_recovery_0")) return false;
    boolean result_;
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACE);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACE);
    return result_;
  }

  /* ********************************************************** */
  // LPAREN TensorType_1 RPAREN
  public static boolean TensorType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorType")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LPAREN)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.TENSOR_TYPE, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    pinned_ = result_; // pin = 1
    // The element list is optional, so () is a valid empty tensor type. TensorType_1 always
    // returns true, so report_error_ here can only catch a failed recursion guard.
    result_ = result_ && report_error_(builder_, TensorType_1(builder_, level_ + 1));
    // Pinned on LPAREN, so a missing RPAREN is reported and TENSOR_TYPE is kept.
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RPAREN) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // comma_separated_list[Type]
  private static boolean TensorType_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorType_1")) return false;
    // The list's outcome is deliberately ignored: (int, cell) gives two types, and an empty pair
    // of parentheses gives none.
    comma_separated_list(builder_, level_ + 1, FuncParser::Type);
    return true;
  }

  /* ********************************************************** */
  // macro
  //   | GlobalVarList
  //   | ConstVarList
  //   | Function
  static boolean TopLevelDefinition(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TopLevelDefinition")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Macros are tried first, then GLOBAL_KEYWORD and CONST_KEYWORD lists. Function comes last,
    // since it has no fixed first token: its start may be a type keyword, a tensor, a tuple, a
    // hole or an identifier.
    result_ = macro(builder_, level_ + 1);
    if (!result_) result_ = GlobalVarList(builder_, level_ + 1);
    if (!result_) result_ = ConstVarList(builder_, level_ + 1);
    if (!result_) result_ = Function(builder_, level_ + 1);
    // There is no node type, so each definition's own node goes directly under the root.
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // INCLUDE_MACRO | PRAGMA_MACRO | GLOBAL_KEYWORD | CONST_KEYWORD | FORALL_KEYWORD | UNDERSCORE | LPAREN | LBRACK | INT_KEYWORD | CELL_KEYWORD | SLICE_KEYWORD | BUILDER_KEYWORD | CONT_KEYWORD | TUPLE_KEYWORD | VAR_KEYWORD
  static boolean TopLevelDefinition_first(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TopLevelDefinition_first")) return false;
    boolean result_;
    // These are the tokens at which skipping after a broken definition stops. IDENTIFIER is not
    // among them, so an identifier does not end the skipping.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INCLUDE_MACRO);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.PRAGMA_MACRO);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.GLOBAL_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CONST_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.FORALL_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.UNDERSCORE);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LPAREN);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACK);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.INT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CELL_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.SLICE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.BUILDER_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.CONT_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TUPLE_KEYWORD);
    if (!result_) result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.VAR_KEYWORD);
    return result_;
  }

  /* ********************************************************** */
  // !TopLevelDefinition_first
  static boolean TopLevelDefinition_recover(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TopLevelDefinition_recover")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Negated lookahead: true, and so keep skipping, while the next token is not one of the tokens
    // TopLevelDefinition_first tries.
    result_ = !TopLevelDefinition_first(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !<<eof>> TopLevelDefinition
  static boolean TopLevelDefinition_with_recover(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TopLevelDefinition_with_recover")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    // At end of input the predicate fails before anything is pinned, and the method returns false.
    // That is what ends the loop in root.
    result_ = TopLevelDefinition_with_recover_0(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    // Before the end of input the rule is pinned, so it returns true even when no definition
    // matches. A stray } at top level is skipped by the recovery predicate up to the next token
    // such as int, where the following definition is parsed.
    result_ = result_ && TopLevelDefinition(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::TopLevelDefinition_recover);
    return result_ || pinned_;
  }

  // !<<eof>>
  private static boolean TopLevelDefinition_with_recover_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TopLevelDefinition_with_recover_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Negated through _NOT_, so it consumes nothing and only tests whether the input is at its
    // end.
    result_ = !eof(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // TRY_KEYWORD BlockStatement Catch
  public static boolean TryStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TryStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.TRY_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.TRY_STATEMENT, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.TRY_KEYWORD);
    pinned_ = result_; // pin = 1
    // A missing block is reported, and Catch is still tried. The node is pinned on the keyword.
    result_ = result_ && report_error_(builder_, BlockStatement(builder_, level_ + 1));
    // Catch is required. A try block without one is kept with an error, and the method still
    // returns true.
    result_ = pinned_ && Catch(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // TupleTypeStart RBRACK
  public static boolean TupleType(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleType")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.LBRACK)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // TupleTypeStart is pinned internally and skips junk up to RBRACK. Because this section is not
    // pinned, a missing RBRACK still rolls the whole tuple type back to before LBRACK.
    result_ = TupleTypeStart(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACK);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.TUPLE_TYPE, result_);
    return result_;
  }

  /* ********************************************************** */
  // Type TupleTypeItem_1
  public static boolean TupleTypeItem(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeItem")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.TUPLE_TYPE_ITEM, "<tuple type item>");
    // Pinned on the element type. In [int cell] the missing comma after int is reported, and cell
    // is still read as the next element.
    result_ = Type(builder_, level_ + 1);
    pinned_ = result_; // pin = 1
    result_ = result_ && TupleTypeItem_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // COMMA | &RBRACK
  private static boolean TupleTypeItem_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeItem_1")) return false;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // A comma continues. &RBRACK accepts the last element without consuming the bracket, which
    // TupleType then consumes.
    boolean result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.COMMA);
    if (!result_) result_ = TupleTypeItem_1_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // &RBRACK
  private static boolean TupleTypeItem_1_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeItem_1_1")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _AND_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACK);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // !RBRACK
  static boolean TupleTypeItemRecovery(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeItemRecovery")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    // Returns true while the next token is not RBRACK, so recovery under TupleTypeStart skips up
    // to the closing bracket.
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.RBRACK);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // LBRACK TupleTypeStart_1
  static boolean TupleTypeStart(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeStart")) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.LBRACK);
    pinned_ = result_; // pin = 1
    result_ = result_ && TupleTypeStart_1(builder_, level_ + 1);
    // TupleTypeItemRecovery runs after the element loop stops, so junk that no element can read is
    // skipped before TupleType looks for its bracket.
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, FuncParser::TupleTypeItemRecovery);
    return result_ || pinned_;
  }

  // TupleTypeItem*
  private static boolean TupleTypeStart_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleTypeStart_1")) return false;
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // Zero or more elements: [] is an empty tuple type, and [int, cell] gives two
      // TUPLE_TYPE_ITEM nodes.
      if (!TupleTypeItem(builder_, level_ + 1)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "TupleTypeStart_1", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // MapType | AtomicType
  public static boolean Type(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Type")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, FuncElementTypes.TYPE, "<type>");
    // MapType is tried first because it begins with an AtomicType as well. When no arrow follows,
    // it rolls back and the same tokens are read as AtomicType.
    result_ = MapType(builder_, level_ + 1);
    if (!result_) result_ = AtomicType(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // PrimitiveType
  static boolean TypeFunctionParameter(PsiBuilder builder_, int level_) {
    // No marker of its own. The PRIMITIVE_TYPE node goes directly under FUNCTION_PARAMETER.
    return PrimitiveType(builder_, level_ + 1);
  }

  /* ********************************************************** */
  // IDENTIFIER
  public static boolean TypeIdentifier(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TypeIdentifier")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Wraps a single IDENTIFIER as TYPE_IDENTIFIER. This is the only place a type name becomes a
    // node.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.TYPE_IDENTIFIER, result_);
    return result_;
  }

  /* ********************************************************** */
  // AtomicType IDENTIFIER
  static boolean TypeNamedFunctionParameter(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TypeNamedFunctionParameter")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // AtomicType followed by a name, both as children of FUNCTION_PARAMETER. If the name is
    // missing, the whole pair rolls back so FunctionParameter can try the shorter forms.
    result_ = AtomicType(builder_, level_ + 1);
    result_ = result_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // IDENTIFIER
  public static boolean TypeParameter(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TypeParameter")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.IDENTIFIER)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Wraps a single IDENTIFIER as TYPE_PARAMETER. TypeParameterList feeds this rule to
    // comma_separated_list.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, FuncElementTypes.TYPE_PARAMETER, result_);
    return result_;
  }

  /* ********************************************************** */
  // FORALL_KEYWORD comma_separated_list[TypeParameter] MAPSTO
  static boolean TypeParameterList(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TypeParameterList")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.FORALL_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_);
    // The node is pinned on FORALL_KEYWORD. forall A, B -> gives two TYPE_PARAMETER nodes. A
    // missing arrow is reported, and Function goes on to read the return type.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.FORALL_KEYWORD);
    pinned_ = result_; // pin = 1
    // At least one parameter is required after the keyword. If it is absent, an error is recorded,
    // and the MAPSTO check still runs.
    result_ = result_ && report_error_(builder_, comma_separated_list(builder_, level_ + 1, FuncParser::TypeParameter));
    result_ = pinned_ && FuncParserUtil.consumeToken(builder_, FuncElementTypes.MAPSTO) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // !SEMICOLON
  static boolean UntilSemicolonRecover(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "UntilSemicolonRecover")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NOT_);
    result_ = !FuncParserUtil.consumeToken(builder_, FuncElementTypes.SEMICOLON);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // WHILE_KEYWORD Condition BlockStatement
  public static boolean WhileStatement(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "WhileStatement")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, FuncElementTypes.WHILE_KEYWORD)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, FuncElementTypes.WHILE_STATEMENT, null);
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.WHILE_KEYWORD);
    pinned_ = result_; // pin = 1
    // Pinned on the keyword. A missing condition is reported, and the block is still parsed.
    result_ = result_ && report_error_(builder_, Condition(builder_, level_ + 1));
    result_ = pinned_ && BlockStatement(builder_, level_ + 1) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  /* ********************************************************** */
  // param comma_separated_list_1
  static boolean comma_separated_list(PsiBuilder builder_, int level_, Parser param) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "comma_separated_list")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // param is called at the caller's level, not level + 1, so the element rule applies its own
    // guard at that depth. The first element is required.
    result_ = param.parse(builder_, level_);
    // The list succeeds with just the first element. Further elements come in comma pairs.
    result_ = result_ && comma_separated_list_1(builder_, level_ + 1, param);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // comma_separated_list_1_0*
  private static boolean comma_separated_list_1(PsiBuilder builder_, int level_, Parser param) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "comma_separated_list_1")) return false;
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // Each pass takes one comma and one element. The loop ends at the first pair that fails.
      if (!comma_separated_list_1_0(builder_, level_ + 1, param)) break;
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "comma_separated_list_1", pos_)) break;
    }
    return true;
  }

  // COMMA param
  private static boolean comma_separated_list_1_0(PsiBuilder builder_, int level_, Parser param) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "comma_separated_list_1_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The comma and the element form one section. In a, b, followed by a semicolon, the last pair
    // fails and rolls back, leaving the final comma for the caller to see.
    result_ = FuncParserUtil.consumeToken(builder_, FuncElementTypes.COMMA);
    result_ = result_ && param.parse(builder_, level_);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // IncludeDefinition
  //   | PragmaDefinition
  static boolean macro(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "macro")) return false;
    if (!FuncParserUtil.nextTokenIs(builder_, "", FuncElementTypes.INCLUDE_MACRO, FuncElementTypes.PRAGMA_MACRO))
      return false;
    boolean result_;
    // Both alternatives fail fast on their own first token, so at most one of them can consume
    // anything.
    result_ = IncludeDefinition(builder_, level_ + 1);
    if (!result_) result_ = PragmaDefinition(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // TopLevelDefinition_with_recover*
  static boolean root(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "root")) return false;
    // Reads definitions until TopLevelDefinition_with_recover returns false at end of input. The
    // method always returns true, since an empty file is valid.
    while (true) {
      int pos_ = FuncParserUtil.current_position_(builder_);
      // With recovery inside each pass, a broken definition only skips tokens up to the next
      // plausible start. The loop then goes on with the definitions after it.
      if (!TopLevelDefinition_with_recover(builder_, level_ + 1)) break;
      // If a pass consumed nothing, the guard records an error and ends the loop. The root section
      // in parseLight then takes the remaining tokens.
      if (!FuncParserUtil.empty_element_parsed_guard_(builder_, "root", pos_)) break;
    }
    return true;
  }

  /* ********************************************************** */
  // UnaryMinusExpression | InvExpression
  //   | VarExpression
  //   | TensorExpression
  //   | TupleExpression
  //   | IntegerExpression
  //   | StringExpression
  //   | HoleTypeExpression
  //   | PrimitiveTypeExpression
  //   | BoolExpression
  //   | NilExpression
  //   | ReferenceExpression
  public static boolean Expression(PsiBuilder builder_, int level_, int priority_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Expression")) return false;
    // Adds "<expression>" to the expected items, so a failure at this point reads as a missing
    // expression in the error message.
    addVariant(builder_, "<expression>");
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, "<expression>");
    // Prefix forms are tried first, then VarExpression, because a VarExpression starts with a
    // type-like head that the later alternatives would also read. In int x = 5, VarExpression
    // takes int x, and the loop below then wraps it in ASSIGN_EXPRESSION.
    result_ = UnaryMinusExpression(builder_, level_ + 1);
    if (!result_) result_ = InvExpression(builder_, level_ + 1);
    // If no name follows the head, VarExpression rolls back. A tensor such as (a, b) is then
    // parsed a second time by TensorExpression.
    if (!result_) result_ = VarExpression(builder_, level_ + 1);
    if (!result_) result_ = TensorExpression(builder_, level_ + 1);
    if (!result_) result_ = TupleExpression(builder_, level_ + 1);
    if (!result_) result_ = IntegerExpression(builder_, level_ + 1);
    if (!result_) result_ = StringExpression(builder_, level_ + 1);
    if (!result_) result_ = HoleTypeExpression(builder_, level_ + 1);
    if (!result_) result_ = PrimitiveTypeExpression(builder_, level_ + 1);
    if (!result_) result_ = BoolExpression(builder_, level_ + 1);
    if (!result_) result_ = NilExpression(builder_, level_ + 1);
    // ReferenceExpression comes last: a bare identifier is read only when no longer form has
    // matched.
    if (!result_) result_ = ReferenceExpression(builder_, level_ + 1);
    // Pinned once a primary is read. For a + followed by a semicolon, the right operand fails, yet
    // PLUS_EXPRESSION is kept with an error. Expression still returns true, because the primary
    // pinned it.
    pinned_ = result_;
    result_ = result_ && Expression_0(builder_, level_ + 1, priority_);
    FuncParserUtil.exit_section_(builder_, level_, marker_, null, result_, pinned_, null);
    return result_ || pinned_;
  }

  // Applies binary and postfix operators to the primary already read. Each pass opens a _LEFT_
  // section that, when closed with a node type, wraps the node finished just before the operator.
  // An operator applies only when priority_ is below its level, and its right operand is parsed at
  // that level. In a - b - c, the inner call at 5 refuses the second -, so the outer loop builds
  // (a - b) - c.
  public static boolean Expression_0(PsiBuilder builder_, int level_, int priority_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "Expression_0")) return false;
    boolean result_ = true;
    while (true) {
      Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _LEFT_, null);
      // Assignment is level 0. Its right side is parsed at -1, which allows another assignment, so
      // a = b = c groups as a = (b = c). Any call made at priority 0 or above refuses assignment.
      if (priority_ < 0 && AssignExpression_0(builder_, level_ + 1)) {
        result_ = Expression(builder_, level_, -1);
        FuncParserUtil.exit_section_(builder_, level_, marker_, ASSIGN_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 1 && consumeTokenSmart(builder_, QUEST)) {
        result_ = report_error_(builder_, Expression(builder_, level_, 1));
        result_ = TernaryExpression_1(builder_, level_ + 1) && result_;
        FuncParserUtil.exit_section_(builder_, level_, marker_, TERNARY_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, EQEQ)) {
        // Comparisons are level 2 with the right side at 2, so a < b < c groups as (a < b) < c.
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, EQ_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, LT)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, LT_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, GT)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, GT_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, LEQ)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, LEQ_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, GEQ)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, GEQ_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, NEQ)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, NEQ_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 2 && consumeTokenSmart(builder_, SPACESHIP)) {
        result_ = Expression(builder_, level_, 2);
        FuncParserUtil.exit_section_(builder_, level_, marker_, SPACESHIP_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 3 && consumeTokenSmart(builder_, LSHIFT)) {
        // Shifts are level 3 with the right side at 3. Additive operators at 5 can still bind
        // inside, so a << b + c groups as a << (b + c), while a + b << c gives (a + b) << c.
        result_ = Expression(builder_, level_, 3);
        FuncParserUtil.exit_section_(builder_, level_, marker_, L_SHIFT_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 3 && consumeTokenSmart(builder_, RSHIFT)) {
        result_ = Expression(builder_, level_, 3);
        FuncParserUtil.exit_section_(builder_, level_, marker_, R_SHIFT_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 3 && consumeTokenSmart(builder_, RSHIFTC)) {
        result_ = Expression(builder_, level_, 3);
        FuncParserUtil.exit_section_(builder_, level_, marker_, R_SHIFT_C_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 3 && consumeTokenSmart(builder_, RSHIFTR)) {
        result_ = Expression(builder_, level_, 3);
        FuncParserUtil.exit_section_(builder_, level_, marker_, R_SHIFT_R_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 5 && consumeTokenSmart(builder_, MINUS)) {
        // '-', '+', '|' and '^' share level 5. Multiplicative operators and '&' at 6 bind tighter:
        // a | b & c groups as a | (b & c), and a + b * c as a + (b * c). The unary minus operand is
        // parsed at 5, so these operators stay outside it; level 4 is not used.
        result_ = Expression(builder_, level_, 5);
        FuncParserUtil.exit_section_(builder_, level_, marker_, MINUS_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 5 && consumeTokenSmart(builder_, PLUS)) {
        result_ = Expression(builder_, level_, 5);
        FuncParserUtil.exit_section_(builder_, level_, marker_, PLUS_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 5 && consumeTokenSmart(builder_, OR)) {
        result_ = Expression(builder_, level_, 5);
        FuncParserUtil.exit_section_(builder_, level_, marker_, OR_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 5 && consumeTokenSmart(builder_, XOR)) {
        result_ = Expression(builder_, level_, 5);
        FuncParserUtil.exit_section_(builder_, level_, marker_, XOR_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, TIMES)) {
        // The multiplicative operators and & are level 6. They are the tightest binary level, so a
        // - b * c groups as a - (b * c).
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, MUL_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, DIV)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, DIV_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, MOD)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, MOD_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, DIVMOD)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, DIV_MOD_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, DIVC)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, DIV_C_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, DIVR)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, DIV_R_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, MODC)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, MOD_C_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, MODR)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, MOD_R_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 6 && consumeTokenSmart(builder_, AND)) {
        result_ = Expression(builder_, level_, 6);
        FuncParserUtil.exit_section_(builder_, level_, marker_, AND_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 7 && DotExpression_0(builder_, level_ + 1)) {
        result_ = true;
        FuncParserUtil.exit_section_(builder_, level_, marker_, DOT_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 8 && MethodCall(builder_, level_ + 1)) {
        result_ = true;
        FuncParserUtil.exit_section_(builder_, level_, marker_, MODIFY_EXPRESSION, result_, true, null);
      }
      else if (priority_ < 10 && leftMarkerIs(builder_, REFERENCE_EXPRESSION) && CallExpression_0(builder_, level_ + 1)) {
        result_ = true;
        FuncParserUtil.exit_section_(builder_, level_, marker_, CALL_EXPRESSION, result_, true, null);
      }
      else {
        // No operator matched, so the empty _LEFT_ section is dropped and the loop ends. The
        // return value is the result of the last operator applied, or true when none was.
        FuncParserUtil.exit_section_(builder_, level_, marker_, null, false, false, null);
        break;
      }
    }
    return result_;
  }

  // EQ
  //   | PLUSLET
  //   | MINUSLET
  //   | TIMESLET
  //   | DIVLET
  //   | DIVRLET
  //   | DIVCLET
  //   | MODLET
  //   | MODRLET
  //   | MODCLET
  //   | LSHIFTLET
  //   | RSHIFTLET
  //   | RSHIFTCLET
  //   | RSHIFTRLET
  //   | ANDLET
  //   | ORLET
  //   | XORLET
  private static boolean AssignExpression_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "AssignExpression_0")) return false;
    boolean result_;
    // The first matching token wins. These tokens are all distinct, so the order only affects
    // speed.
    result_ = consumeTokenSmart(builder_, EQ);
    if (!result_) result_ = consumeTokenSmart(builder_, PLUSLET);
    if (!result_) result_ = consumeTokenSmart(builder_, MINUSLET);
    if (!result_) result_ = consumeTokenSmart(builder_, TIMESLET);
    if (!result_) result_ = consumeTokenSmart(builder_, DIVLET);
    if (!result_) result_ = consumeTokenSmart(builder_, DIVRLET);
    if (!result_) result_ = consumeTokenSmart(builder_, DIVCLET);
    if (!result_) result_ = consumeTokenSmart(builder_, MODLET);
    if (!result_) result_ = consumeTokenSmart(builder_, MODRLET);
    if (!result_) result_ = consumeTokenSmart(builder_, MODCLET);
    if (!result_) result_ = consumeTokenSmart(builder_, LSHIFTLET);
    if (!result_) result_ = consumeTokenSmart(builder_, RSHIFTLET);
    if (!result_) result_ = consumeTokenSmart(builder_, RSHIFTCLET);
    if (!result_) result_ = consumeTokenSmart(builder_, RSHIFTRLET);
    if (!result_) result_ = consumeTokenSmart(builder_, ANDLET);
    if (!result_) result_ = consumeTokenSmart(builder_, ORLET);
    if (!result_) result_ = consumeTokenSmart(builder_, XORLET);
    return result_;
  }

  // COLON Expression
  private static boolean TernaryExpression_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TernaryExpression_1")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The colon and the else branch form one section. A missing colon rolls this part back and
    // makes the ternary report an error.
    result_ = FuncParserUtil.consumeToken(builder_, COLON);
    // The else branch uses priority -1, which allows assignments and ternaries.
    result_ = result_ && Expression(builder_, level_ + 1, -1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // MINUS Expression
  public static boolean UnaryMinusExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "UnaryMinusExpression")) return false;
    // The fast check and the consumption both use the Smart helpers, like every primary inside the
    // priority loop.
    if (!FuncParserUtil.nextTokenIsSmart(builder_, MINUS)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, null);
    result_ = consumeTokenSmart(builder_, MINUS);
    pinned_ = result_; // pin = 1
    // The operand is parsed at 5, so multiplicative, dot, method and call forms bind inside the
    // minus, while additive operators, shifts and comparisons stay outside. -a + b groups as
    // (-a) + b, -a * b as -(a * b), and -a << b as (-a) << b.
    result_ = pinned_ && Expression(builder_, level_, 5);
    // The section opens without a type, and UNARY_MINUS_EXPRESSION is assigned only here. The node
    // stays pinned on the minus even when its operand is missing.
    FuncParserUtil.exit_section_(builder_, level_, marker_, UNARY_MINUS_EXPRESSION, result_, pinned_, null);
    return result_ || pinned_;
  }

  // DOT MethodCall
  private static boolean DotExpression_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "DotExpression_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // The dot and the method call must both match, or the dot is rolled back and left unread.
    result_ = consumeTokenSmart(builder_, DOT);
    result_ = result_ && MethodCall(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /* ********************************************************** */
  // TILDE Expression
  public static boolean InvExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "InvExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, TILDE)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, null);
    result_ = consumeTokenSmart(builder_, TILDE);
    pinned_ = result_; // pin = 1
    // The operand is parsed at 9, so only the call branch at level 10 can bind inside the tilde.
    // ~f(x) groups as ~(f(x)), while in ~a.m(x) the dot is applied to the finished ~a.
    result_ = pinned_ && Expression(builder_, level_, 9);
    FuncParserUtil.exit_section_(builder_, level_, marker_, INV_EXPRESSION, result_, pinned_, null);
    return result_ || pinned_;
  }

  // CallExpression_0_0 CallArgument
  private static boolean CallExpression_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "CallExpression_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // A lookahead followed by one primary argument. f a and f(a) both become calls, and f + a does
    // not.
    result_ = CallExpression_0_0(builder_, level_ + 1);
    result_ = result_ && CallArgument(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  // &(LPAREN | IDENTIFIER)
  private static boolean CallExpression_0_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "CallExpression_0_0")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _AND_);
    // Under the _AND_ section, the peeked token is not consumed, so CallArgument starts at that
    // same token.
    result_ = CallExpression_0_0_0(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // LPAREN | IDENTIFIER
  private static boolean CallExpression_0_0_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "CallExpression_0_0_0")) return false;
    boolean result_;
    result_ = consumeTokenSmart(builder_, LPAREN);
    if (!result_) result_ = consumeTokenSmart(builder_, IDENTIFIER);
    return result_;
  }

  /* ********************************************************** */
  // (PrimitiveTypeExpression | HoleTypeExpression | TensorExpression | TupleExpression) (TensorExpression | TupleExpression | ReferenceExpression)
  public static boolean VarExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "VarExpression")) return false;
    boolean result_;
    // A head and a name must both match. int x gives PRIMITIVE_TYPE_EXPRESSION followed by
    // REFERENCE_EXPRESSION, and [int, cell] t gives a tuple head followed by a name.
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _COLLAPSE_, VAR_EXPRESSION, "<var expression>");
    result_ = VarExpression_0(builder_, level_ + 1);
    // If the second part is missing, the whole section rolls back. Expression then tries the
    // remaining primaries on the same tokens.
    result_ = result_ && VarExpression_1(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  // PrimitiveTypeExpression | HoleTypeExpression | TensorExpression | TupleExpression
  private static boolean VarExpression_0(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "VarExpression_0")) return false;
    boolean result_;
    // Order matters only where heads overlap. A keyword head is read as a primitive type before
    // the tensor and tuple forms are tried.
    result_ = PrimitiveTypeExpression(builder_, level_ + 1);
    if (!result_) result_ = HoleTypeExpression(builder_, level_ + 1);
    if (!result_) result_ = TensorExpression(builder_, level_ + 1);
    if (!result_) result_ = TupleExpression(builder_, level_ + 1);
    return result_;
  }

  // TensorExpression | TupleExpression | ReferenceExpression
  private static boolean VarExpression_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "VarExpression_1")) return false;
    boolean result_;
    // The name part may itself be a tensor or a tuple, so (int, int) (a, b) declares two names at
    // once.
    result_ = TensorExpression(builder_, level_ + 1);
    if (!result_) result_ = TupleExpression(builder_, level_ + 1);
    if (!result_) result_ = ReferenceExpression(builder_, level_ + 1);
    return result_;
  }

  /* ********************************************************** */
  // LPAREN TensorExpression_1 RPAREN
  public static boolean TensorExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, LPAREN)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, TENSOR_EXPRESSION, null);
    // Elements are optional, so () is a valid empty tensor. (a) is a one-element tensor, since no
    // separate parenthesized-expression rule exists.
    result_ = consumeTokenSmart(builder_, LPAREN);
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, TensorExpression_1(builder_, level_ + 1));
    // Pinned on LPAREN, so a missing RPAREN is reported and TENSOR_EXPRESSION is kept.
    result_ = pinned_ && consumeToken(builder_, RPAREN) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // TensorElements?
  private static boolean TensorExpression_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TensorExpression_1")) return false;
    // The result of TensorElements is deliberately ignored, so a missing element list is not an
    // error at this level.
    TensorElements(builder_, level_ + 1);
    return true;
  }

  /* ********************************************************** */
  // LBRACK TupleExpression_1 RBRACK
  public static boolean TupleExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, LBRACK)) return false;
    boolean result_, pinned_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, TUPLE_EXPRESSION, null);
    // Pinned on LBRACK: [] is an empty tuple, [a, b] has two elements, and a missing RBRACK is
    // reported while the node is kept.
    result_ = consumeTokenSmart(builder_, LBRACK);
    pinned_ = result_; // pin = 1
    result_ = result_ && report_error_(builder_, TupleExpression_1(builder_, level_ + 1));
    result_ = pinned_ && consumeToken(builder_, RBRACK) && result_;
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, pinned_, null);
    return result_ || pinned_;
  }

  // comma_separated_list[Expression]?
  private static boolean TupleExpression_1(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "TupleExpression_1")) return false;
    // Expression_parser_ adapts Expression to the two-argument Parser shape that
    // comma_separated_list expects, fixing its priority at -1.
    comma_separated_list(builder_, level_ + 1, Expression_parser_);
    return true;
  }

  /* ********************************************************** */
  // INTEGER_LITERAL
  public static boolean IntegerExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "IntegerExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, INTEGER_LITERAL)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Wraps a single INTEGER_LITERAL token as INTEGER_EXPRESSION. Other rules reuse this node
    // wherever an integer appears as a value.
    result_ = consumeTokenSmart(builder_, INTEGER_LITERAL);
    FuncParserUtil.exit_section_(builder_, marker_, INTEGER_EXPRESSION, result_);
    return result_;
  }

  /* ********************************************************** */
  // StringLiteral
  public static boolean StringExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "StringExpression")) return false;
    if (!nextTokenIsSmart(builder_, OPEN_QUOTE)) return false;
    boolean result_;
    Marker marker_ = enter_section_(builder_);
    // STRING_EXPRESSION wraps the STRING_LITERAL node. If the literal fails, the section rolls
    // back to before the OPEN_QUOTE.
    result_ = StringLiteral(builder_, level_ + 1);
    exit_section_(builder_, marker_, STRING_EXPRESSION, result_);
    return result_;
  }

  /* ********************************************************** */
  // HoleType
  public static boolean HoleTypeExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "HoleTypeExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, UNDERSCORE, VAR_KEYWORD)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, HOLE_TYPE_EXPRESSION, "<hole type expression>");
    // HOLE_TYPE_EXPRESSION wraps a HOLE_TYPE node, so var and _ used as values keep the same inner
    // node they have as types.
    result_ = HoleType(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // PrimitiveType
  public static boolean PrimitiveTypeExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "PrimitiveTypeExpression")) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, PRIMITIVE_TYPE_EXPRESSION, "<primitive type expression>");
    // Has no fast check. PrimitiveType itself fails cleanly when no type keyword is next.
    result_ = PrimitiveType(builder_, level_ + 1);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // TRUE_KEYWORD | FALSE_KEYWORD
  public static boolean BoolExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "BoolExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, FALSE_KEYWORD, TRUE_KEYWORD)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, BOOL_EXPRESSION, "<bool expression>");
    // The fast check has already made sure one of the two keywords is next, so exactly one of
    // these calls succeeds.
    result_ = consumeTokenSmart(builder_, TRUE_KEYWORD);
    if (!result_) result_ = consumeTokenSmart(builder_, FALSE_KEYWORD);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // NULL_KEYWORD | NIL_KEYWORD
  public static boolean NilExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "NilExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, NIL_KEYWORD, NULL_KEYWORD)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_, level_, _NONE_, NIL_EXPRESSION, "<nil expression>");
    // Either keyword gives the same NIL_EXPRESSION node.
    result_ = consumeTokenSmart(builder_, NULL_KEYWORD);
    if (!result_) result_ = consumeTokenSmart(builder_, NIL_KEYWORD);
    FuncParserUtil.exit_section_(builder_, level_, marker_, result_, false, null);
    return result_;
  }

  /* ********************************************************** */
  // IDENTIFIER
  public static boolean ReferenceExpression(PsiBuilder builder_, int level_) {
    if (!FuncParserUtil.recursion_guard_(builder_, level_, "ReferenceExpression")) return false;
    if (!FuncParserUtil.nextTokenIsSmart(builder_, IDENTIFIER)) return false;
    boolean result_;
    Marker marker_ = FuncParserUtil.enter_section_(builder_);
    // Wraps a single IDENTIFIER. Being a REFERENCE_EXPRESSION is the condition the call branch in
    // Expression_0 checks before it reads call arguments.
    result_ = consumeTokenSmart(builder_, IDENTIFIER);
    FuncParserUtil.exit_section_(builder_, marker_, REFERENCE_EXPRESSION, result_);
    return result_;
  }

  // A shared adapter that starts a full expression at priority -1, one level deeper.
  // TupleExpression_1 passes it to comma_separated_list.
  static final Parser Expression_parser_ = (builder_, level_) -> Expression(builder_, level_ + 1, -1);
}
