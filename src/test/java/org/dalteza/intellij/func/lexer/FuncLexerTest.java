package org.dalteza.intellij.func.lexer;

import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lexer.Lexer;

import java.util.ArrayList;
import java.util.List;

import org.dalteza.intellij.func.FuncLanguage;
import org.dalteza.intellij.func.FuncTestSupport;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FuncLexerTest {

  // Each token as TYPE:text (fixed tokens are named by their text, so those print as the text twice).
  private static String lex(String text) throws Exception {
    // Called only for its side effect: starting the project registers the FunC parser definition
    // that forLanguage looks up next.
    FuncTestSupport.project();
    // The lexer is created with a null project, so it must not need one.
    Lexer lexer = LanguageParserDefinitions.INSTANCE.forLanguage(FuncLanguage.INSTANCE).createLexer(null);
    lexer.start(text);
    List<String> tokens = new ArrayList<>();
    // getTokenType returns null once the text is used up, which ends the loop.
    for (; lexer.getTokenType() != null; lexer.advance()) {
      String type = lexer.getTokenType().toString();
      // Whitespace is dropped by the name of its type, so expected strings never contain it.
      if (!type.equals("WHITE_SPACE")) tokens.add(type + ":" + lexer.getTokenText());
    }
    return String.join(" ", tokens);
  }

  @Test
  void methodCallsSignsAndPragmas() throws Exception {
    // A ~ joined to a name becomes part of the identifier (~load_uint). Followed by a space, as in
    // the next case, it is the ~ operator.
    assertEquals("IDENTIFIER:cs IDENTIFIER:~load_uint (:( INTEGER_LITERAL:32 ):)", lex("cs~load_uint(32)"));
    assertEquals("~:~ IDENTIFIER:x", lex("~ x"));
    assertEquals("IDENTIFIER:b .:. IDENTIFIER:store_uint (:( INTEGER_LITERAL:1 ,:, INTEGER_LITERAL:32 ):)",
                 lex("b.store_uint(1, 32)"));
    // The minus sign is not folded into the number: -1 lexes as '-' and then 1, the same as the
    // binary minus.
    assertEquals("-:- INTEGER_LITERAL:1 -:- IDENTIFIER:x", lex("-1 - x"));
    // Version numbers split into integer and '.' tokens. Hyphenated words such as not-version stay
    // single identifiers.
    assertEquals("#pragma:#pragma IDENTIFIER:version >=:>= INTEGER_LITERAL:0 .:. INTEGER_LITERAL:2 .:. INTEGER_LITERAL:0 ;:;",
                 lex("#pragma version >=0.2.0;"));
    assertEquals("#pragma:#pragma IDENTIFIER:not-version <:< INTEGER_LITERAL:0 .:. INTEGER_LITERAL:3 .:. INTEGER_LITERAL:0 ;:;",
                 lex("#pragma not-version <0.3.0;"));
    assertEquals("#pragma:#pragma IDENTIFIER:allow-post-modification ;:;", lex("#pragma allow-post-modification;"));
  }

  @Test
  void namesKeywordsAndNumbers() throws Exception {
    // Identifiers may hold ?, :: and a trailing apostrophe, so udict_get? and op::transfer are one
    // token each.
    assertEquals("IDENTIFIER:udict_get? IDENTIFIER:null? IDENTIFIER:op::transfer IDENTIFIER:error::not_owner IDENTIFIER:x'",
                 lex("udict_get? null? op::transfer error::not_owner x'"));
    // A lone _ is its own token while _x is an identifier. Separated by spaces, ? and : are
    // operators.
    assertEquals("IDENTIFIER:a ?:? IDENTIFIER:b ::: IDENTIFIER:c _:_ IDENTIFIER:_x", lex("a ? b : c _ _x"));
    assertEquals("method_id:method_id inline_ref:inline_ref forall:forall elseifnot:elseifnot nil:nil null:null "
                 + "type:type #include:#include", lex("method_id inline_ref forall elseifnot nil null type #include"));
    // Hex and binary prefixes are kept, and hex digits keep their case in the token text.
    assertEquals("INTEGER_LITERAL:0x5fCC INTEGER_LITERAL:0b101 INTEGER_LITERAL:42", lex("0x5fCC 0b101 42"));
    assertEquals("BAD_CHARACTER:# BAD_CHARACTER:$ BAD_CHARACTER:!", lex("# $ !"));
  }

  @Test
  void everyOperatorComesOutWhole() throws Exception {
    String operators = "= += -= *= /= ~/= ^/= %= ~%= ^%= <<= >>= ~>>= ^>>= &= |= ^= == != < > <= >= <=> "
                       + "<< >> ~>> ^>> + - * / % /% ~/ ^/ ~% ^% & | ^ -> ? : ~ . , ; ( ) [ ] { }";
    StringBuilder expected = new StringBuilder();
    // Each operator is expected as op:op, since fixed tokens are named by their text. Any split or
    // merge fails here, for example ~>>= coming out as ~>> and =.
    for (String operator : operators.split(" ")) expected.append(expected.length() > 0 ? " " : "").append(operator).append(':').append(operator);
    assertEquals(expected.toString(), lex(operators));
  }

  @Test
  void stringsAndComments() throws Exception {
    // Inside quotes, {- and ;; are plain text. The s after the closing quote belongs to the
    // CLOSING_QUOTE token, and the empty "" has no RAW_STRING_ELEMENT at all.
    assertEquals("\":\" RAW_STRING_ELEMENT:Hi, {- no -} ;; CLOSING_QUOTE:\"s \":\" CLOSING_QUOTE:\"",
                 lex("\"Hi, {- no -} ;;\"s \"\""));
    // Block comments nest: the first -} closes only the inner comment. A line comment stops before
    // the newline, so y is lexed on its own.
    assertEquals("BLOCK_COMMENT:{- a {- nested -} b -} IDENTIFIER:x LINE_COMMENT:;; to the end IDENTIFIER:y",
                 lex("{- a {- nested -} b -} x ;; to the end\ny"));
    // An unclosed string ends at the line end; the next line is code again.
    assertEquals("\":\" RAW_STRING_ELEMENT:abc IDENTIFIER:x", lex("\"abc\nx"));
  }
}
