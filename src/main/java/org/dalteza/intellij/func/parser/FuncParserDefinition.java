/*
 * Plugs FunC into the IDE's parsing pipeline. The IDE makes a FuncLexer to split the text into
 * tokens, and a FuncParser to build the tree under the FILE root. It then asks createElement for a
 * PSI object per node and createFile for the root. The token sets tell the IDE which tokens to
 * skip as whitespace or comments and which pieces form string literals.
 */
package org.dalteza.intellij.func.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.stubs.PsiFileStub;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.IStubFileElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.FuncLanguage;
import org.dalteza.intellij.func.lexer.FuncLexer;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncFile;

/**
 * Hands the lexer, FuncParser and the PSI factory of FuncElementTypes to the IDE. The file node
 * type is a stub file type, so the IDE builds and indexes a stub tree for every FunC file.
 */
public class FuncParserDefinition implements ParserDefinition {

  /**
   * The one root node type, shared by getFileNodeType and by any code that checks a tree's root
   * type.
   */
  public static final IStubFileElementType<PsiFileStub<FuncFile>> FILE = new IStubFileElementType<>("FUNC_FILE", FuncLanguage.INSTANCE);

  /**
   * Both the ;; line comments and the nested {- -} block comments that FuncLexer emits.
   */
  private static final TokenSet COMMENTS = TokenSet.create(FuncElementTypes.LINE_COMMENT, FuncElementTypes.BLOCK_COMMENT);
  /**
   * All three pieces of a quoted string count, so the IDE treats the text between the quotes and
   * the quotes themselves as string content.
   */
  private static final TokenSet STRING_LITERALS =
    TokenSet.create(FuncElementTypes.OPEN_QUOTE, FuncElementTypes.RAW_STRING_ELEMENT, FuncElementTypes.CLOSING_QUOTE);

  @Override
  public @NotNull Lexer createLexer(Project project) {
    // A fresh lexer on each call, because FuncLexer keeps its position and in-string state in
    // fields.
    return new FuncLexer();
  }

  @Override
  public @NotNull PsiParser createParser(Project project) {
    return new FuncParser();
  }

  @Override
  public @NotNull IFileElementType getFileNodeType() {
    return FILE;
  }

  @Override
  public @NotNull TokenSet getWhitespaceTokens() {
    // FuncLexer emits TokenType.WHITE_SPACE, the member of this set, for each run of whitespace.
    return TokenSet.WHITE_SPACE;
  }

  @Override
  public @NotNull TokenSet getCommentTokens() {
    return COMMENTS;
  }

  @Override
  public @NotNull TokenSet getStringLiteralElements() {
    return STRING_LITERALS;
  }

  @Override
  public @NotNull PsiElement createElement(ASTNode node) {
    return FuncElementTypes.Factory.createElement(node);
  }

  @Override
  public @NotNull PsiFile createFile(@NotNull FileViewProvider viewProvider) {
    return new FuncFile(viewProvider);
  }
}
