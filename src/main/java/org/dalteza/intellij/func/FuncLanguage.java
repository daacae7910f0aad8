package org.dalteza.intellij.func;

import com.intellij.lang.Language;

/**
 * FunC, the language of TON smart contracts.
 */
public class FuncLanguage extends Language {

  public static final FuncLanguage INSTANCE = new FuncLanguage();

  private FuncLanguage() {
    super("FunC");
  }
}
