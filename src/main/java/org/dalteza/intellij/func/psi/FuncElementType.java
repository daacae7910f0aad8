package org.dalteza.intellij.func.psi;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.FuncLanguage;

/**
 * A FunC node type that FuncParser makes.
 */
public class FuncElementType extends IElementType {

  public FuncElementType(@NotNull String debugName) {
    super(debugName, FuncLanguage.INSTANCE);
  }
}
