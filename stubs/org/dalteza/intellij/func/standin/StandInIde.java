/*
 * STAND-IN for the IDE, not part of the plug-in. No registry serves the IntelliJ Platform, so this
 * does the IDE's part and no more: it reads META-INF/plugin.xml from the class path, creates the
 * file type, parser definition and stub element type holder by the class names written there,
 * registers them in intellij-core's core environment, and opens a .fc file through them.
 */
package org.dalteza.intellij.func.standin;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.lang.Language;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.util.registry.Registry;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.StandardFileSystems;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileManager;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.impl.DebugUtil;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.tree.IStubFileElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class StandInIde {

  private StandInIde() {
  }

  /** Starts the core environment and registers what every plugin.xml on the class path declares. */
  public static Project start(Disposable parent) throws Exception {
    if (System.getProperty("idea.home.path") == null) {
      System.setProperty("idea.home.path", Files.createTempDirectory("stand-in-ide").toString());
    }
    // The IDE loads its registry at start-up; this one keeps every default.
    Registry.markAsLoaded();
    CoreApplicationEnvironment application = new CoreApplicationEnvironment(parent);
    CoreProjectEnvironment project = new CoreProjectEnvironment(parent, application);
    ClassLoader loader = StandInIde.class.getClassLoader();
    for (URL url : Collections.list(loader.getResources("META-INF/plugin.xml"))) {
      try (InputStream in = url.openStream()) {
        NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
          .getElementsByTagName("extensions");
        for (int i = 0; i < extensions.getLength(); i++) {
          NodeList children = extensions.item(i).getChildNodes();
          for (int j = 0; j < children.getLength(); j++) {
            if (children.item(j) instanceof Element) register(application, (Element)children.item(j), loader);
          }
        }
      }
    }
    return project.getProject();
  }

  private static void register(CoreApplicationEnvironment application, Element extension, ClassLoader loader)
    throws Exception {
    switch (extension.getTagName()) {
      case "fileType": {
        Class<?> type = Class.forName(extension.getAttribute("implementationClass"), true, loader);
        String field = extension.getAttribute("fieldName");
        FileType fileType = (FileType)(field.isEmpty() ? type.getDeclaredConstructor().newInstance()
                                                       : type.getField(field).get(null));
        for (String extensionName : extension.getAttribute("extensions").split(";")) {
          application.registerFileType(fileType, extensionName);
        }
        break;
      }
      case "lang.parserDefinition": {
        ParserDefinition definition = (ParserDefinition)Class.forName(extension.getAttribute("implementationClass"), true, loader)
          .getDeclaredConstructor().newInstance();
        application.registerParserDefinition(Language.findLanguageByID(extension.getAttribute("language")), definition);
        break;
      }
      case "stubElementTypeHolder":
        // Loading the holder creates its stub element types, as the IDE does before indexing.
        Class.forName(extension.getAttribute("class"), true, loader);
        break;
      default:
        System.err.println("stand-in IDE: ignoring extension <" + extension.getTagName() + ">");
    }
  }

  /** Opens a file the way the IDE does: its file type by name, then the parser definition. */
  public static PsiFile open(Project project, String path) {
    VirtualFile file = VirtualFileManager.getInstance().getFileSystem(StandardFileSystems.FILE_PROTOCOL)
      .findFileByPath(new File(path).getAbsolutePath());
    if (file == null) throw new IllegalArgumentException("no such file: " + path);
    return PsiManager.getInstance(project).findFile(file);
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 1) {
      System.err.println("usage: StandInIde FILE.fc");
      System.exit(2);
    }
    Disposable root = Disposer.newDisposable();
    try {
      Project project = start(root);
      PsiFile file = open(project, args[0]);
      System.out.println("== PSI tree");
      System.out.print(DebugUtil.psiToString(file, true));
      System.out.println("== Syntax errors");
      String text = file.getText();
      var errors = PsiTreeUtil.collectElementsOfType(file, PsiErrorElement.class);
      for (PsiErrorElement error : errors) {
        int line = StringUtil.offsetToLineNumber(text, error.getTextOffset()) + 1;
        System.out.println("line " + line + ": " + error.getErrorDescription());
      }
      if (errors.isEmpty()) System.out.println("none");
      System.out.println("== Stub tree");
      StubElement<?> stub = ((IStubFileElementType<?>)file.getNode().getElementType()).getBuilder().buildStubTree(file);
      System.out.print(DebugUtil.stubTreeToString(stub));
    }
    finally {
      Disposer.dispose(root);
    }
  }
}
