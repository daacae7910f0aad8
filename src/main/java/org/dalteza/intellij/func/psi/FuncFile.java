/*
 * The root PSI object that FuncParserDefinition.createFile builds for each FunC file. It is bound
 * to FuncLanguage and reports FuncFileType as its file type.
 */
package org.dalteza.intellij.func.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.FuncFileType;
import org.dalteza.intellij.func.FuncLanguage;

/**
 * The PSI file of a .fc file.
 */
public class FuncFile extends PsiFileBase {

  public FuncFile(@NotNull FileViewProvider viewProvider) {
    super(viewProvider, FuncLanguage.INSTANCE);
  }

  @Override
  public @NotNull FileType getFileType() {
    return FuncFileType.INSTANCE;
  }

  @Override
  public String toString() {
    // The text shown for the root in PSI tree views and in debug output.
    return "FunC file";
  }
}
