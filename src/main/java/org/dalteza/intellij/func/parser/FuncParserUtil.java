package org.dalteza.intellij.func.parser;

import com.intellij.lang.parser.GeneratedParserUtilBase;

/**
 * The parser runtime FuncParser imports statically. FuncParser calls only what it inherits.
 */
public class FuncParserUtil extends GeneratedParserUtilBase {
}
