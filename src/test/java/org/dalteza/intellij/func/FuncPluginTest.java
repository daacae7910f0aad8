/*
 * Tests the plugin end to end. Example contracts are parsed through the project StandInIde opens,
 * and StandInIde's main is also run in a separate JVM so that its printed PSI tree, syntax errors
 * and stub tree can be checked. The in-process test compares the top-level node types and error
 * lists that FuncTestSupport gathers. The process tests match fixed fragments of the console
 * output.
 */
package org.dalteza.intellij.func;

import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.dalteza.intellij.func.psi.FuncFile;
import org.dalteza.intellij.func.psi.FuncFunction;
import org.dalteza.intellij.func.standin.StandInIde;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FuncPluginTest {

  @Test
  void registeredParserDefinitionParsesAWholeContract() throws Exception {
    PsiFile file = StandInIde.open(FuncTestSupport.project(), "examples/wallet.fc");
    assertInstanceOf(FuncFile.class, file);
    assertEquals(List.of("INCLUDE_DEFINITION", "PRAGMA_DEFINITION", "CONST_VAR_LIST", "GLOBAL_VAR_LIST", "FUNCTION", "FUNCTION",
                         "FUNCTION", "FUNCTION", "FUNCTION", "FUNCTION"), FuncTestSupport.topLevel(file));
    assertEquals(List.of(), FuncTestSupport.errors(file));
    PsiFile stdlib = StandInIde.open(FuncTestSupport.project(), "examples/stdlib.fc");
    assertEquals(List.of(), FuncTestSupport.errors(stdlib));
    // getChildrenOfTypeAsList counts only direct FUNCTION children of the file, so a function node
    // found deeper would not be counted.
    assertEquals(17, PsiTreeUtil.getChildrenOfTypeAsList(stdlib, FuncFunction.class).size());
  }

  // Runs the stand-in IDE as a user starts it, in a process of its own.
  private static String start(String path) throws Exception {
    // Uses the same java binary and class path as the test JVM, so the child process can load
    // StandInIde. redirectErrorStream merges stderr into the captured output.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                                         StandInIde.class.getName(), path).redirectErrorStream(true).start();
    // Reads to the end of the stream before waitFor, so a child with much output cannot stall on a
    // full pipe.
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The exit code must be 0; everything the child printed becomes the failure message.
    assertEquals(0, process.waitFor(), output);
    return output;
  }

  @Test
  void startPrintsTreeErrorsAndStubs() throws Exception {
    String output = start("examples/wallet.fc");
    assertTrue(output.contains("== PSI tree\nFunC file\n  FuncIncludeDefinitionImpl(INCLUDE_DEFINITION)\n"), output);
    // The stub tree shows GLOBAL_VAR directly under the file stub, while in the PSI tree it sits
    // inside GLOBAL_VAR_LIST. The list node therefore has no stub.
    assertTrue(output.contains("== Syntax errors\nnone\n== Stub tree\nPsiFileStubImpl\n  GLOBAL_VAR:FuncGlobalVarStub\n"), output);
  }

  @Test
  void startReportsMissingSemicolonAndParenthesisByLine(@TempDir Path dir) throws Exception {
    File broken = dir.resolve("broken.fc").toFile();
    Files.writeString(broken.toPath(), "int f(int a) {\n  int x = a + 1\n  return x;\n}\n\nint g(int b {\n  return b;\n}\n");
    String output = start(broken.getPath());
    // One error each: the tokens skipped after the missing ')' carry its message.
    assertTrue(output.contains("== Syntax errors\nline 2: IDENTIFIER or ';' expected, got 'return'\n"
                               + "line 6: ',' or ')' expected, got '{'\n== Stub tree\n"), output);
    // The tree still holds the last token of the file.
    assertTrue(output.contains("      PsiElement(})('}')\n  PsiWhiteSpace('\\n')\n== Syntax errors"), output);
  }
}
