package org.dalteza.intellij.func;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The .fc file type, named in plugin.xml through its INSTANCE field.
 */
public class FuncFileType extends LanguageFileType {

  public static final FuncFileType INSTANCE = new FuncFileType();

  private FuncFileType() {
    super(FuncLanguage.INSTANCE);
  }

  @Override
  public @NotNull String getName() {
    return "FunC";
  }

  @Override
  public @NotNull String getDescription() {
    return "FunC smart contract";
  }

  @Override
  public @NotNull String getDefaultExtension() {
    return "fc";
  }

  // No icon of its own; the IDE shows its default.
  @Override
  public @Nullable Icon getIcon() {
    return null;
  }
}
