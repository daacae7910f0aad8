package org.dalteza.intellij.func.psi;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.FuncLanguage;

/**
 * A FunC token. Tokens with a fixed text are named by that text, so trees and error messages show
 * ';' rather than SEMICOLON.
 */
public class FuncTokenType extends IElementType {

  public FuncTokenType(@NotNull String debugName) {
    super(debugName, FuncLanguage.INSTANCE);
  }
}
