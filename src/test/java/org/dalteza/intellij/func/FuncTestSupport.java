/*
 * Test helpers around one shared project that StandInIde starts. parse builds a file from text
 * using the file type registered for the .fc name, errors gathers error descriptions, and topLevel
 * and tree flatten the AST into strings that tests compare.
 */
package org.dalteza.intellij.func;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.fileTypes.FileTypeRegistry;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.TokenType;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.dalteza.intellij.func.standin.StandInIde;

/**
 * Opens FunC text as the IDE does: through what plugin.xml declares, loaded by the stand-in IDE.
 */
public final class FuncTestSupport {

  /**
   * Shared by every test in the JVM and created lazily by project().
   */
  private static Project project;

  private FuncTestSupport() {
  }

  public static synchronized Project project() throws Exception {
    // Because the method is synchronized, two tests calling it first at the same time still start
    // only one IDE.
    if (project == null) project = StandInIde.start(Disposer.newDisposable());
    return project;
  }

  public static PsiFile parse(String text) throws Exception {
    // The file type is looked up by the name test.fc, so parsing uses whatever type the registry
    // maps to that extension.
    return PsiFileFactory.getInstance(project())
      .createFileFromText("test.fc", FileTypeRegistry.getInstance().getFileTypeByFileName("test.fc"), text);
  }

  public static List<String> errors(PsiFile file) {
    // findChildrenOfType searches at any depth, so error elements inside functions are included
    // too.
    return PsiTreeUtil.findChildrenOfType(file, PsiErrorElement.class).stream()
      .map(PsiErrorElement::getErrorDescription).collect(Collectors.toList());
  }

  /** The types of the file's top-level nodes, leaving out those that hold only whitespace. */
  public static List<String> topLevel(PsiFile file) {
    List<String> types = new ArrayList<>();
    // getChildren(null) returns every child. isBlank then drops whitespace-only nodes and also any
    // node with empty text.
    for (ASTNode node : file.getNode().getChildren(null)) {
      if (!node.getText().isBlank()) types.add(node.getElementType().toString());
    }
    return types;
  }

  /** The node structure as TYPE(child child ...), tokens as their text, whitespace left out. */
  public static String tree(ASTNode node) {
    // Leaves print as their own text. An error element with no children still prints as ERROR(),
    // so an empty error stays visible.
    if (node.getFirstChildNode() == null && !(node.getPsi() instanceof PsiErrorElement)) return node.getText();
    List<String> children = new ArrayList<>();
    for (ASTNode child = node.getFirstChildNode(); child != null; child = child.getTreeNext()) {
      // Only WHITE_SPACE is skipped; comment tokens are kept in the output.
      if (child.getElementType() != TokenType.WHITE_SPACE) children.add(tree(child));
    }
    // For example, a node of type T with leaves a, + and b prints as T(a + b).
    String name = node.getPsi() instanceof PsiErrorElement ? "ERROR" : node.getElementType().toString();
    return name + "(" + String.join(" ", children) + ")";
  }
}
