package org.dalteza.intellij.func.lexer;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static org.dalteza.intellij.func.psi.FuncElementTypes.*;

/**
 * Turns FunC source into the tokens of FuncElementTypes, plus whitespace, comments and bad
 * characters. The only state is whether the lexer is inside a string literal, so it can restart
 * at any token.
 */
public class FuncLexer extends LexerBase {

  private static final int CODE = 0;
  private static final int IN_STRING = 1;

  private static final Map<String, IElementType> KEYWORDS = new HashMap<>();
  private static final Map<String, IElementType> OPERATORS = new HashMap<>();

  static {
    IElementType[] keywords = {ASM_KEYWORD, BUILDER_KEYWORD, CATCH_KEYWORD, CELL_KEYWORD, CONST_KEYWORD,
      CONT_KEYWORD, DO_KEYWORD, ELSEIFNOT_KEYWORD, ELSEIF_KEYWORD, ELSE_KEYWORD, FALSE_KEYWORD, FORALL_KEYWORD,
      GLOBAL_KEYWORD, IFNOT_KEYWORD, IF_KEYWORD, IMPURE_KEYWORD, INLINE_KEYWORD, INLINE_REF_KEYWORD, INT_KEYWORD,
      METHOD_ID_KEYWORD, NIL_KEYWORD, NULL_KEYWORD, REPEAT_KEYWORD, RETURN_KEYWORD, SLICE_KEYWORD, TRUE_KEYWORD,
      TRY_KEYWORD, TUPLE_KEYWORD, TYPE_KEYWORD, UNTIL_KEYWORD, VAR_KEYWORD, WHILE_KEYWORD, UNDERSCORE,
      INCLUDE_MACRO, PRAGMA_MACRO};
    // Each fixed token is named by its text (see FuncTokenType).
    for (IElementType type : keywords) KEYWORDS.put(type.toString(), type);
    IElementType[] operators = {AND, ANDLET, COLON, COMMA, DIV, DIVC, DIVCLET, DIVLET, DIVMOD, DIVR, DIVRLET, DOT,
      EQ, EQEQ, GEQ, GT, LBRACE, LBRACK, LEQ, LPAREN, LSHIFT, LSHIFTLET, LT, MAPSTO, MINUS, MINUSLET, MOD, MODC,
      MODCLET, MODLET, MODR, MODRLET, NEQ, OR, ORLET, PLUS, PLUSLET, QUEST, RBRACE, RBRACK, RPAREN, RSHIFT,
      RSHIFTC, RSHIFTCLET, RSHIFTLET, RSHIFTR, RSHIFTRLET, SEMICOLON, SPACESHIP, TILDE, TIMES, TIMESLET, XOR,
      XORLET};
    for (IElementType type : operators) OPERATORS.put(type.toString(), type);
  }

  private CharSequence buffer;
  private int endOffset;
  private int tokenStart;
  private int tokenEnd;
  private int tokenState;
  private int state;
  private IElementType tokenType;

  @Override
  public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
    this.buffer = buffer;
    this.endOffset = endOffset;
    this.state = initialState;
    this.tokenEnd = startOffset;
    advance();
  }

  @Override
  public int getState() {
    return tokenState;
  }

  @Override
  public @Nullable IElementType getTokenType() {
    return tokenType;
  }

  @Override
  public int getTokenStart() {
    return tokenStart;
  }

  @Override
  public int getTokenEnd() {
    return tokenEnd;
  }

  @Override
  public @NotNull CharSequence getBufferSequence() {
    return buffer;
  }

  @Override
  public int getBufferEnd() {
    return endOffset;
  }

  @Override
  public void advance() {
    tokenStart = tokenEnd;
    tokenState = state;
    if (tokenStart >= endOffset) {
      tokenType = null;
      return;
    }
    if (state == IN_STRING && !isLineEnd(tokenStart)) {
      lexInString();
    }
    else {
      state = CODE;
      lexCode();
    }
  }

  // After the opening quote: the raw text up to the closing quote or the line end, then the closing
  // quote with FunC's optional one-letter type suffix ("..."s, a, u, h, H, c).
  private void lexInString() {
    int pos = tokenStart;
    if (buffer.charAt(pos) == '"') {
      pos++;
      if (pos < endOffset && "sauhHc".indexOf(buffer.charAt(pos)) >= 0) pos++;
      finish(pos, CLOSING_QUOTE);
      state = CODE;
      return;
    }
    while (pos < endOffset && buffer.charAt(pos) != '"' && !isLineEnd(pos)) pos++;
    finish(pos, RAW_STRING_ELEMENT);
  }

  private void lexCode() {
    int pos = tokenStart;
    char c = buffer.charAt(pos);
    if (Character.isWhitespace(c)) {
      while (pos < endOffset && Character.isWhitespace(buffer.charAt(pos))) pos++;
      finish(pos, TokenType.WHITE_SPACE);
    }
    else if (startsWith(pos, ";;")) {
      while (pos < endOffset && !isLineEnd(pos)) pos++;
      finish(pos, LINE_COMMENT);
    }
    else if (startsWith(pos, "{-")) {
      finish(blockCommentEnd(pos), BLOCK_COMMENT);
    }
    else if (c == '"') {
      finish(pos + 1, OPEN_QUOTE);
      state = IN_STRING;
    }
    else if (c == '#') {
      int end = nameEnd(pos + 1);
      IElementType macro = KEYWORDS.get(buffer.subSequence(pos, end).toString());
      if (macro != null) finish(end, macro);
      else finish(pos + 1, TokenType.BAD_CHARACTER);
    }
    else if (Character.isDigit(c)) {
      finish(numberEnd(pos), INTEGER_LITERAL);
    }
    else if (isNameStart(c)) {
      lexName(pos);
    }
    else if (c == '~' && pos + 1 < endOffset && isNameStart(buffer.charAt(pos + 1))) {
      // A modifying method name keeps its '~': cs~load_uint(32). A spaced "~ x" is TILDE.
      finish(nameEnd(pos + 1), IDENTIFIER);
    }
    else {
      int end = operatorEnd(pos);
      if (end > pos) finish(end, OPERATORS.get(buffer.subSequence(pos, end).toString()));
      else finish(pos + 1, TokenType.BAD_CHARACTER);
    }
  }

  private void lexName(int pos) {
    int end = nameEnd(pos);
    // The name after #pragma is one token, '-' and all: not-version, allow-post-modification,
    // compute-asm-ltr. FuncParser matches not-version by its text.
    if (startsWith(end, "-") && followsPragma(pos)) {
      while (startsWith(end, "-") && end + 1 < endOffset && isNameStart(buffer.charAt(end + 1))) end = nameEnd(end + 1);
    }
    String text = buffer.subSequence(pos, end).toString();
    IElementType keyword = KEYWORDS.get(text);
    finish(end, keyword != null ? keyword : IDENTIFIER);
  }

  // The longest operator at pos, or pos if none starts there.
  private int operatorEnd(int pos) {
    for (int length = Math.min(4, endOffset - pos); length > 0; length--) {
      if (OPERATORS.containsKey(buffer.subSequence(pos, pos + length).toString())) return pos + length;
    }
    return pos;
  }

  // Decimal, 0x hexadecimal or 0b binary; a 0x or 0b with no digit after it is just the 0.
  private int numberEnd(int pos) {
    int radix = startsWith(pos, "0x") ? 16 : startsWith(pos, "0b") ? 2 : 10;
    int start = radix == 10 ? pos : pos + 2;
    int end = start;
    while (end < endOffset && Character.digit(buffer.charAt(end), radix) >= 0) end++;
    return end > start ? end : pos + 1;
  }

  // {- ... -} comments nest; an unclosed one runs to the end of the text.
  private int blockCommentEnd(int pos) {
    int depth = 0;
    while (pos < endOffset) {
      if (startsWith(pos, "{-")) {
        depth++;
        pos += 2;
      }
      else if (startsWith(pos, "-}")) {
        pos += 2;
        if (--depth == 0) return pos;
      }
      else pos++;
    }
    return endOffset;
  }

  private int nameEnd(int pos) {
    while (isNameChar(pos)) pos++;
    return pos;
  }

  private static boolean isNameStart(char c) {
    return Character.isLetter(c) || c == '_';
  }

  // Besides letters, digits and '_', FunC names may hold '?', '!', ':' and ''': udict_get?, op::transfer.
  private boolean isNameChar(int pos) {
    if (pos >= endOffset) return false;
    char c = buffer.charAt(pos);
    return Character.isLetterOrDigit(c) || c == '_' || c == '?' || c == '!' || c == ':' || c == '\'';
  }

  // Whether the text before pos, past whitespace, ends in #pragma. Read from the buffer, so a
  // restart at the name still sees it.
  private boolean followsPragma(int pos) {
    while (pos > 0 && Character.isWhitespace(buffer.charAt(pos - 1))) pos--;
    return pos >= 7 && startsWith(pos - 7, "#pragma");
  }

  private boolean isLineEnd(int pos) {
    char c = buffer.charAt(pos);
    return c == '\n' || c == '\r';
  }

  private boolean startsWith(int pos, String text) {
    if (pos + text.length() > endOffset) return false;
    for (int i = 0; i < text.length(); i++) {
      if (buffer.charAt(pos + i) != text.charAt(i)) return false;
    }
    return true;
  }

  private void finish(int end, IElementType type) {
    tokenEnd = end;
    tokenType = type;
  }
}
