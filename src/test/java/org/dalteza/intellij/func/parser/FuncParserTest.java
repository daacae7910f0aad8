/*
 * Tests the FunC parser by parsing small snippets through FuncTestSupport and comparing the
 * reported error messages, the kinds of top-level nodes and a text rendering of the tree against
 * exact strings. The rendering writes each node as its type followed by its children in
 * parentheses, as the expected strings show. The cases cover operator grouping, pinned rules that
 * keep their node when a part is missing, error recovery between definitions, sections collapsing
 * into a single child, lookahead that leaves no node, binding of line comments, and the recursion
 * limit.
 */
package org.dalteza.intellij.func.parser;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiFile;

import java.util.List;

import org.dalteza.intellij.func.FuncTestSupport;
import org.junit.jupiter.api.Test;

import static org.dalteza.intellij.func.FuncTestSupport.errors;
import static org.dalteza.intellij.func.FuncTestSupport.parse;
import static org.dalteza.intellij.func.FuncTestSupport.topLevel;
import static org.dalteza.intellij.func.FuncTestSupport.tree;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FuncParserTest {

  // The first statement of a function body, with names and numbers shown as their text.
  private static String statement(String code) throws Exception {
    // Wraps the code in a function so that it is parsed as a body statement.
    PsiFile file = parse("int f() { " + code + " }");
    // Passing the code as the assertion message shows which snippet failed to parse cleanly.
    assertEquals(List.of(), errors(file), code);
    // The file's first child is the function, and the function's last child is its block.
    ASTNode block = file.getNode().getFirstChildNode().getLastChildNode();
    // The replacement shortens only leaf nodes, which have no nested parentheses:
    // "REFERENCE_EXPRESSION(a) - REFERENCE_EXPRESSION(b)" becomes "a - b".
    return tree(block.getPsi().getChildren()[0].getNode())
      .replaceAll("(REFERENCE|INTEGER)_EXPRESSION\\(([^()]*)\\)", "$2");
  }

  @Test
  void operatorsGroupAsFuncParserSays() throws Exception {
    // Minus is left-associative: (a - b) - c.
    assertEquals("EXPRESSION_STATEMENT(MINUS_EXPRESSION(MINUS_EXPRESSION(a - b) - c) ;)", statement("a - b - c;"));
    // Assignment is right-associative: a = (b = c).
    assertEquals("EXPRESSION_STATEMENT(ASSIGN_EXPRESSION(a = ASSIGN_EXPRESSION(b = c)) ;)", statement("a = b = c;"));
    // '<' binds tighter than '=', so a < b becomes the target of the assignment.
    assertEquals("EXPRESSION_STATEMENT(ASSIGN_EXPRESSION(LT_EXPRESSION(a < b) = c) ;)", statement("a < b = c;"));
    assertEquals("EXPRESSION_STATEMENT(LT_EXPRESSION(a < L_SHIFT_EXPRESSION(b << c)) ;)", statement("a < b << c;"));
    assertEquals("EXPRESSION_STATEMENT(OR_EXPRESSION(a | AND_EXPRESSION(b & c)) ;)", statement("a | b & c;"));
    // Unary minus applies to a alone, before '+'.
    assertEquals("EXPRESSION_STATEMENT(PLUS_EXPRESSION(UNARY_MINUS_EXPRESSION(- a) + b) ;)", statement("-a + b;"));
    assertEquals("EXPRESSION_STATEMENT(L_SHIFT_EXPRESSION(UNARY_MINUS_EXPRESSION(- a) << b) ;)", statement("-a << b;"));
    // '~' binds tighter than the method call, and the parenthesized argument becomes a
    // TENSOR_EXPRESSION.
    assertEquals("EXPRESSION_STATEMENT(DOT_EXPRESSION(INV_EXPRESSION(~ a) . METHOD_CALL(f CALL_ARGUMENT(TENSOR_EXPRESSION(( x ))))) ;)",
                 statement("~ a.f(x);"));
    // A call by juxtaposition binds tighter than '+'.
    assertEquals("EXPRESSION_STATEMENT(PLUS_EXPRESSION(CALL_EXPRESSION(f CALL_ARGUMENT(x)) + 1) ;)", statement("f x + 1;"));
    // '~load_uint' is a single method name, and the call forms a MODIFY_EXPRESSION.
    assertEquals("EXPRESSION_STATEMENT(MODIFY_EXPRESSION(cs METHOD_CALL(~load_uint CALL_ARGUMENT(TENSOR_EXPRESSION(( 32 ))))) ;)",
                 statement("cs~load_uint(32);"));
    assertEquals("EXPRESSION_STATEMENT(ASSIGN_EXPRESSION(x = TERNARY_EXPRESSION(a ? b : c)) ;)", statement("x = a ? b : c;"));
  }

  @Test
  void pinnedRuleReportsItsMissingPartAndKeepsItsNode() throws Exception {
    PsiFile file = parse("int f() { return; int x = 1\n return x; }");
    // One error comes from the empty return and one from the missing ';' after 1, and they are
    // reported in that order.
    assertEquals(List.of("<expression> expected, got ';'", "IDENTIFIER or ';' expected, got 'return'"), errors(file));
    String body = tree(file.getNode().getFirstChildNode().getLastChildNode());
    // The return statement keeps both its keyword and ';', with an empty ERROR node standing where
    // the expression is missing.
    assertTrue(body.startsWith("BLOCK_STATEMENT({ RETURN_STATEMENT(return ERROR() ;) EXPRESSION_STATEMENT("), body);
    // The declaration ends with an empty ERROR node, and the next return still parses normally.
    assertTrue(body.endsWith("INTEGER_EXPRESSION(1)) ERROR()) RETURN_STATEMENT(return REFERENCE_EXPRESSION(x) ;) })"), body);
    // After "forall X", a missing '->' names both tokens that could continue the rule.
    assertEquals(List.of("',' or '->' expected, got 'int'"), errors(parse("forall X int f();")));
  }

  @Test
  void recoveryResumesAtTheNextDefinition() throws Exception {
    // The line "= 5 + ;" cannot begin any definition.
    PsiFile file = parse("int f() { return 1; }\n= 5 + ;\nglobal int g;\nint h() { return 2; }\n");
    // The stray line becomes one error element, and parsing resumes at the global.
    assertEquals(List.of("FUNCTION", "ERROR_ELEMENT", "GLOBAL_VAR_LIST", "FUNCTION"), topLevel(file));
    // Only the first token of the skipped line is reported.
    assertEquals(List.of("unexpected '='"), errors(file));
    // A definition that breaks after a token that can begin one is skipped up to where it broke, and
    // what no rule takes is still in the tree.
    String text = "int;\nint g() { return 2; }\n#include ;\nint h() { return 3; }\n";
    file = parse(text);
    assertEquals(List.of("ERROR_ELEMENT", "FUNCTION", "ERROR_ELEMENT", "FUNCTION"), topLevel(file));
    assertEquals(List.of("'->', '~', '.' or IDENTIFIER expected, got ';'", "'\"' expected, got ';'"), errors(file));
    // Nothing is dropped: the tree's text equals the input.
    assertEquals(text, file.getNode().getText());
  }

  @Test
  void sectionsCollapseIntoTheirOnlyChild() throws Exception {
    PsiFile file = parse("(int, cell) f(int a, [int, cell] t) { return a; }");
    String function = tree(file.getNode().getFirstChildNode());
    // The tensor, primitive and tuple types appear directly, with no wrapping type node around
    // them.
    assertTrue(function.startsWith("FUNCTION(TENSOR_TYPE(( PRIMITIVE_TYPE(int) , PRIMITIVE_TYPE(cell) )) f ( "
                                   + "FUNCTION_PARAMETER(PRIMITIVE_TYPE(int) a) , FUNCTION_PARAMETER(TUPLE_TYPE([ "), function);
    assertTrue(function.endsWith("BLOCK_STATEMENT({ RETURN_STATEMENT(return REFERENCE_EXPRESSION(a) ;) }))"), function);
    // Map types are right-associative: int -> (int -> int). The third child of the list is reached
    // past the keyword and the space that follows it.
    assertEquals("GLOBAL_VAR(MAP_TYPE(PRIMITIVE_TYPE(int) -> MAP_TYPE(PRIMITIVE_TYPE(int) -> PRIMITIVE_TYPE(int))) g)",
                 tree(parse("global int -> int -> int g;").getNode().getFirstChildNode().getFirstChildNode().getTreeNext().getTreeNext()));
    // Two children: the var node stays.
    assertEquals("EXPRESSION_STATEMENT(ASSIGN_EXPRESSION(VAR_EXPRESSION(HOLE_TYPE_EXPRESSION(HOLE_TYPE(var)) x) = 1) ;)",
                 statement("var x = 1;"));
  }

  @Test
  void lookaheadLeavesNoNode() throws Exception {
    PsiFile file = parse("const a = 1, ;\nint f(int a, ) { }");
    assertEquals(List.of(), errors(file));
    // The trailing comma and ';' sit directly under the list, with no empty CONST_VAR left behind
    // by the lookahead.
    assertEquals("CONST_VAR_LIST(const CONST_VAR(a = INTEGER_EXPRESSION(1)) , ;)", tree(file.getNode().getFirstChildNode()));
    assertTrue(tree(file.getNode().getLastChildNode()).contains("FUNCTION_PARAMETER(PRIMITIVE_TYPE(int) a) , ) BLOCK_STATEMENT"));
  }

  @Test
  void lineCommentsDirectlyAboveBindIntoTheFunction() throws Exception {
    PsiFile file = parse(";; kept apart\n\n;; first\n;; second\nint f();\nglobal int g; ;; trailing\nint h();");
    ASTNode[] nodes = file.getNode().getChildren(null);
    // A blank line separates this comment from the function, so it stays a node of its own.
    assertEquals(";; kept apart", nodes[0].getText());
    assertTrue(nodes[2].getText().startsWith(";; first\n;; second\nint f"), nodes[2].getText());
    // The comment after "global int g;" shares that line with code, so it does not bind into h.
    assertEquals("int h();", file.getNode().getLastChildNode().getText());
  }

  @Test
  void deepNestingStopsAtTheRecursionLimit() throws Exception {
    // 400 nested blocks exceed the parser's recursion limit.
    String text = "int f() " + "{".repeat(400) + "}".repeat(400);
    PsiFile file = parse(text);
    // One error marks where nesting stopped, and one marks the first closing brace that nothing
    // opened.
    assertEquals(List.of("<statement> expected, got '{'", "unexpected '}'"), errors(file));
    assertEquals(text, file.getNode().getText());
  }
}
