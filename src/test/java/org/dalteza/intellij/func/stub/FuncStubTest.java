/*
 * Builds the stub tree of a parsed file with the builder of the file's stub element type. It then
 * checks the tree's printed shape and that PSI obtained from a stub, and PSI reached through its
 * accessors, return those same stub objects. Functions and global variables sit directly under the
 * file stub, with type parameters and parameters under their function.
 */
package org.dalteza.intellij.func.stub;

import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.DebugUtil;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.tree.IStubFileElementType;

import java.util.List;

import org.dalteza.intellij.func.psi.FuncFunction;
import org.dalteza.intellij.func.psi.FuncFunctionParameter;
import org.dalteza.intellij.func.psi.FuncTypeParameter;
import org.junit.jupiter.api.Test;

import static org.dalteza.intellij.func.FuncTestSupport.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class FuncStubTest {

  /**
   * Indentation shows nesting. Both globals from one "global" line hang directly from the file,
   * and the type parameter comes before the parameters.
   */
  private static final String SHAPE = "PsiFileStubImpl\n"
                                      + "  FUNCTION:FuncFunctionStub\n"
                                      + "    TYPE_PARAMETER:FuncTypeParameterStub\n"
                                      + "    FUNCTION_PARAMETER:FuncFunctionParameterStub\n"
                                      + "    FUNCTION_PARAMETER:FuncFunctionParameterStub\n"
                                      + "  GLOBAL_VAR:FuncGlobalVarStub\n"
                                      + "  GLOBAL_VAR:FuncGlobalVarStub\n";

  @Test
  void functionsAndGlobalsFormTheStubTree() throws Exception {
    PsiFile file = parse("forall X -> X pick(X a, int b) { return a; }\nglobal int counter, cell data;");
    // The builder creates the stub tree directly from the parsed PSI.
    StubElement<?> root = ((IStubFileElementType<?>)file.getNode().getElementType()).getBuilder().buildStubTree(file);
    assertEquals(SHAPE, DebugUtil.stubTreeToString(root));

    FuncFunction function = (FuncFunction)root.getChildrenStubs().get(0).getPsi();
    // The PSI made from the stub must hand back that same stub, not a new one.
    assertSame(root.getChildrenStubs().get(0), function.getStub());
    List<FuncFunctionParameter> parameters = function.getFunctionParameterList();
    List<FuncTypeParameter> typeParameters = function.getTypeParameterList();
    assertEquals(2, parameters.size());
    // Index 1 is used because the type parameter's stub comes first among the function's children.
    assertSame(root.getChildrenStubs().get(0).getChildrenStubs().get(1), parameters.get(0).getStub());
    assertEquals(1, typeParameters.size());
    assertSame(root.getChildrenStubs().get(0).getChildrenStubs().get(0), typeParameters.get(0).getStub());
  }
}
