package org.dalteza.intellij.func.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiRecursiveElementWalkingVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.dalteza.intellij.func.FuncTestSupport.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class FuncPsiTest {

  private static final String CODE = "#pragma version ^0.4.2;\n"
                                     + "(slice, int) ~load_pair(slice s, int bits) asm(s bits -> 1 0) \"LDU\" \"SWAP\";\n"
                                     + "forall X -> int g(X x, int a) inline { return a + 1 * 2; }\n";

  @Test
  void pluginCodeWalksTheTypedTree() throws Exception {
    PsiFile file = parse(CODE);
    // findChildOfType searches all descendants, so the definition is found at any depth.
    FuncPragmaVersion version = PsiTreeUtil.findChildOfType(file, FuncPragmaDefinition.class).getPragmaVersion();
    assertEquals("^", version.getXor().getText());
    assertNull(version.getGeq());
    assertEquals("0.4.2", version.getPragmaSemiVersion().getText());

    List<FuncFunction> functions = PsiTreeUtil.getChildrenOfTypeAsList(file, FuncFunction.class);
    FuncFunction asm = functions.get(0);
    assertEquals("~load_pair", asm.getIdentifier().getText());
    // The return type "(slice, int)" is a tensor type.
    assertInstanceOf(FuncTensorType.class, asm.getType());
    FuncAsmParameters parameters = asm.getAsmDefinition().getAsmParameters();
    assertEquals(List.of("s", "bits"), texts(parameters.getAsmArgumentList().stream().map(FuncAsmArgument::getIdentifier)));
    // The indices after '->' are kept in source order: 1 then 0.
    assertEquals(List.of("1", "0"), texts(parameters.getAsmIndexList().stream().map(FuncAsmIndex::getIntegerExpression)));
    // String literals keep their quotes.
    assertEquals(List.of("\"LDU\"", "\"SWAP\""), texts(asm.getAsmDefinition().getAsmBody().getStringLiteralList().stream()));

    FuncFunction g = functions.get(1);
    assertEquals("g", g.getIdentifier().getText());
    assertInstanceOf(FuncPrimitiveType.class, g.getType());
    assertNotNull(g.getInlineKeyword());
    assertEquals(List.of("X"), texts(g.getTypeParameterList().stream()));
    // A parameter's text spans its type and its name.
    assertEquals(List.of("X x", "int a"), texts(g.getFunctionParameterList().stream()));
    // The generic parameter type X is a type identifier, not a primitive type.
    assertInstanceOf(FuncTypeIdentifier.class, g.getFunctionParameterList().get(0).getAtomicType());
    FuncPlusExpression plus = PsiTreeUtil.findChildOfType(g.getBlockStatement(), FuncPlusExpression.class);
    assertEquals("+", plus.getPlus().getText());
    // "1 * 2" is a single operand of '+', because '*' binds tighter.
    assertEquals(List.of("a", "1 * 2"), texts(plus.getExpressionList().stream()));
    assertEquals("*", ((FuncMulExpression)plus.getExpressionList().get(1)).getTimes().getText());
  }

  @Test
  void visitorSeesEachNodeThroughItsKind() throws Exception {
    List<String> seen = new ArrayList<>();
    // Only the general visit methods are overridden, so each expression and statement kind reaches
    // them through its broader kind.
    FuncVisitor visitor = new FuncVisitor() {
      @Override
      public void visitFunction(FuncFunction o) {
        seen.add("function " + o.getIdentifier().getText());
      }

      @Override
      public void visitExpression(FuncExpression o) {
        seen.add("expression " + o.getText());
      }

      @Override
      public void visitStatement(FuncStatement o) {
        seen.add("statement " + o.getText());
      }

      @Override
      public void visitType(FuncType o) {
        seen.add("type " + o.getText());
      }
    };
    // The walking visitor visits elements depth-first. Each element is first handed to the
    // FuncVisitor, and super then continues into its children, so entries come out in pre-order.
    parse("int f(cell c) { return -c; }").accept(new PsiRecursiveElementWalkingVisitor() {
      @Override
      public void visitElement(PsiElement element) {
        element.accept(visitor);
        super.visitElement(element);
      }
    });
    // The block is a statement too, and both -c and its operand c are expressions. The parameter
    // node and the bare tokens add no entry.
    assertEquals(List.of("function f", "type int", "type cell", "statement { return -c; }", "statement return -c;",
                         "expression -c", "expression c"), seen);
  }

  /**
   * Collects each element's text in the stream's order.
   */
  private static List<String> texts(java.util.stream.Stream<? extends PsiElement> elements) {
    List<String> texts = new ArrayList<>();
    elements.forEach(element -> texts.add(element.getText()));
    return texts;
  }
}
