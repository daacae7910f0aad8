/*
 * STAND-IN, not part of the plug-in. It replaces the IntelliJ Platform's parser runtime
 * com.intellij.lang.parser.GeneratedParserUtilBase, which no registry here serves and which
 * intellij-core does not hold. It has exactly the members FuncParser calls, written from those
 * calls and FuncParser's comments on top of intellij-core's real PsiBuilder. In the IDE the
 * platform's own class is used instead; the plug-in jar holds nothing from stubs/.
 */
package com.intellij.lang.parser;

import com.intellij.lang.LighterASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.lang.WhitespacesAndCommentsBinder;
import com.intellij.lang.WhitespacesBinders;
import com.intellij.lang.impl.PsiBuilderAdapter;
import com.intellij.lang.impl.PsiBuilderImpl;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Supplier;

public class GeneratedParserUtilBase {

  // Section modifiers.
  public static final int _NONE_ = 0;
  // The node is not made when its one child node spans the section and is of the same extends set.
  public static final int _COLLAPSE_ = 1;
  // The node wraps the node completed just before the section.
  public static final int _LEFT_ = 2;
  // Lookahead only: the position is restored and nothing inside is reported.
  public static final int _AND_ = 4;
  public static final int _NOT_ = 8;

  private static final int MAX_RECURSION_LEVEL = 1000;

  public interface Parser {
    boolean parse(PsiBuilder builder, int level);
  }

  public interface Hook<T> {
    Marker run(PsiBuilder builder, Marker marker, T param);
  }

  // As the recovery of the root section: takes whatever the file has left.
  public static final Parser TRUE_CONDITION = (builder, level) -> true;

  public static final Hook<WhitespacesAndCommentsBinder> LEFT_BINDER =
    (builder, marker, binder) -> {
      marker.setCustomEdgeTokenBinders(binder, WhitespacesBinders.DEFAULT_RIGHT_BINDER);
      return marker;
    };

  // Binds into the node the comments on the lines directly above it: each on a line of its own, no
  // blank line between them or before the node.
  public static final WhitespacesAndCommentsBinder ADJACENT_LINE_COMMENTS = (tokens, atStreamEdge, getter) -> {
    int start = tokens.size();
    for (int i = tokens.size() - 1; i >= 0; i--) {
      CharSequence text = getter.get(i);
      if (StringUtil.isEmptyOrSpaces(text)) {
        if (StringUtil.countNewLines(text) > 1) break;
        continue;
      }
      boolean ownLine = i > 0 ? StringUtil.containsLineBreak(getter.get(i - 1)) : atStreamEdge;
      if (StringUtil.containsLineBreak(text) || !ownLine) break;
      start = i;
    }
    return start;
  };

  /** A section entered with a level; its marker is closed by the exit_section_ with that level. */
  private static final class Frame {
    final int modifiers;
    final IElementType elementType;
    final String name;
    final int position;
    final int offset;
    final int variantCount;
    final LighterASTNode left;
    // How far the enclosing frame's attempt had got when this one was entered.
    final int outerFarthest;
    Hook<Object> hook;
    Object hookParam;

    Frame(int modifiers, IElementType elementType, String name, int position, int offset, int variantCount,
          LighterASTNode left, int outerFarthest) {
      this.modifiers = modifiers;
      this.elementType = elementType;
      this.name = name;
      this.position = position;
      this.offset = offset;
      this.variantCount = variantCount;
      this.left = left;
      this.outerFarthest = outerFarthest;
    }
  }

  /** The builder FuncParser works on: the extends sets and the error state live here. */
  public static class Builder extends PsiBuilderAdapter {
    final TokenSet[] extendsSets;
    final Deque<Frame> frames = new ArrayDeque<>();
    // What was expected at each token position, in the order it was tried.
    final TreeMap<Integer, List<Object>> variants = new TreeMap<>();
    // Open _AND_ and _NOT_ sections: nothing is reported inside either, and what is tried inside a
    // _NOT_ is not expected, but forbidden.
    int predicateCount;
    int notCount;
    int lastErrorPosition = -1;
    // The farthest token at which the innermost open frame's attempt expected something.
    int farthest = -1;
    // The last error reported with no tokens of its own, while it stands in the tree.
    Marker lastEmptyError;
    String lastEmptyErrorMessage;

    Builder(PsiBuilder delegate, TokenSet[] extendsSets) {
      super(delegate);
      this.extendsSets = extendsSets;
    }
  }

  public static PsiBuilder adapt_builder_(IElementType root, PsiBuilder builder, PsiParser parser, TokenSet[] extendsSets) {
    return new Builder(builder, extendsSets);
  }

  public static TokenSet create_token_set_(IElementType... types) {
    return TokenSet.create(types);
  }

  public static boolean recursion_guard_(PsiBuilder builder, int level, String funcName) {
    if (level <= MAX_RECURSION_LEVEL) return true;
    error((Builder)builder, () -> "Maximum recursion level (" + MAX_RECURSION_LEVEL + ") reached in '" + funcName + "'");
    return false;
  }

  public static boolean empty_element_parsed_guard_(PsiBuilder builder, String funcName, int position) {
    if (position != current_position_(builder)) return true;
    error((Builder)builder, () -> "Empty element parsed in '" + funcName + "' at offset " + builder.getCurrentOffset());
    return false;
  }

  // The index of the current token, past any whitespace and comments before it.
  public static int current_position_(PsiBuilder builder) {
    builder.getTokenType();
    return builder.rawTokenIndex();
  }

  public static boolean eof(PsiBuilder builder, int level) {
    return builder.eof();
  }

  public static void addVariant(PsiBuilder builder, String text) {
    expect((Builder)builder, text);
  }

  public static boolean nextTokenIs(PsiBuilder builder, IElementType token) {
    if (builder.getTokenType() == token) return true;
    expect((Builder)builder, token);
    return false;
  }

  // On a miss, the frame name stands for the tokens in the expected list; "" lists the tokens.
  public static boolean nextTokenIs(PsiBuilder builder, String frameName, IElementType... tokens) {
    if (nextTokenIsSmart(builder, tokens)) return true;
    if (frameName != null && !frameName.isEmpty()) expect((Builder)builder, frameName);
    else for (IElementType token : tokens) expect((Builder)builder, token);
    return false;
  }

  // The smart forms probe the operators after every operand, so they add nothing to the expected
  // list; otherwise each message would list every operator.
  public static boolean nextTokenIsSmart(PsiBuilder builder, IElementType... tokens) {
    IElementType type = builder.getTokenType();
    for (IElementType token : tokens) {
      if (token == type) return true;
    }
    return false;
  }

  public static boolean consumeTokenSmart(PsiBuilder builder, IElementType token) {
    if (builder.getTokenType() != token) return false;
    builder.advanceLexer();
    return true;
  }

  public static boolean consumeToken(PsiBuilder builder, IElementType token) {
    if (consumeTokenSmart(builder, token)) return true;
    expect((Builder)builder, token);
    return false;
  }

  // Matches the token by its text, whatever its type.
  public static boolean consumeToken(PsiBuilder builder, String text) {
    if (!builder.eof() && text.equals(builder.getTokenText())) {
      builder.advanceLexer();
      return true;
    }
    expect((Builder)builder, "'" + text + "'");
    return false;
  }

  // Once the tokens before index pin matched, a missing token is reported and the call succeeds,
  // so the caller keeps its node. A pin of 0 or less never pins.
  public static boolean consumeTokens(PsiBuilder builder, int pin, IElementType... tokens) {
    for (int i = 0; i < tokens.length; i++) {
      if (!consumeToken(builder, tokens[i])) {
        if (pin <= 0 || i < pin) return false;
        report_error_(builder, false);
        return true;
      }
    }
    return true;
  }

  public static boolean leftMarkerIs(PsiBuilder builder, IElementType type) {
    LighterASTNode left = builder.getLatestDoneMarker();
    return left != null && left.getTokenType() == type;
  }

  // Reports a missing part where it is missing, and hands the result back, so the later parts of a
  // pinned rule are still tried.
  public static boolean report_error_(PsiBuilder builder, boolean result) {
    if (!result) error((Builder)builder, () -> expectedMessage((Builder)builder));
    return result;
  }

  @SuppressWarnings("unchecked")
  public static <T> void register_hook_(PsiBuilder builder, Hook<T> hook, T param) {
    Frame frame = ((Builder)builder).frames.peek();
    frame.hook = (Hook<Object>)hook;
    frame.hookParam = param;
  }

  public static Marker enter_section_(PsiBuilder builder) {
    return builder.mark();
  }

  public static Marker enter_section_(PsiBuilder builder, int level, int modifiers) {
    return enter_section_(builder, level, modifiers, null, null);
  }

  public static Marker enter_section_(PsiBuilder builder, int level, int modifiers, String frameName) {
    return enter_section_(builder, level, modifiers, null, frameName);
  }

  public static Marker enter_section_(PsiBuilder builder, int level, int modifiers, IElementType elementType, String frameName) {
    Builder b = (Builder)builder;
    // Marked before anything reads the current token: the file's first marker must start at the very
    // first token, whitespace and comments included.
    Marker marker = b.mark();
    int position = current_position_(b);
    // A top-level item never backtracks before its start, so what was expected there is done with.
    if (b.frames.size() == 1) b.variants.headMap(position).clear();
    List<Object> expected = b.variants.get(position);
    LighterASTNode left = (modifiers & _LEFT_) != 0 ? b.getLatestDoneMarker() : null;
    b.frames.push(new Frame(modifiers, elementType, frameName, position, b.getCurrentOffset(),
                            expected == null ? 0 : expected.size(), left, b.farthest));
    b.farthest = -1;
    if ((modifiers & (_AND_ | _NOT_)) != 0) b.predicateCount++;
    if ((modifiers & _NOT_) != 0) b.notCount++;
    return marker;
  }

  public static void exit_section_(PsiBuilder builder, Marker marker, IElementType elementType, boolean result) {
    if (!result) rollback((Builder)builder, marker);
    else if (elementType != null) marker.done(elementType);
    else marker.drop();
  }

  public static void exit_section_(PsiBuilder builder, int level, Marker marker, boolean result, boolean pinned,
                                   Parser eatMore) {
    exit_section_(builder, level, marker, null, result, pinned, eatMore);
  }

  // On success the marker is closed as the element type (the frame's, when none is given), or dropped
  // when there is none. On failure it is rolled back unless pinned: then the node keeps what was read
  // and an error says what was expected. eatMore, when given, then skips tokens into one error element.
  public static void exit_section_(PsiBuilder builder, int level, Marker marker, IElementType elementType,
                                   boolean result, boolean pinned, Parser eatMore) {
    Builder b = (Builder)builder;
    Frame frame = b.frames.pop();
    int reached = b.farthest;
    b.farthest = Math.max(frame.outerFarthest, reached);
    IElementType type = elementType != null ? elementType : frame.elementType;
    if ((frame.modifiers & (_AND_ | _NOT_)) != 0) {
      marker.rollbackTo();
      b.predicateCount--;
      if ((frame.modifiers & _NOT_) != 0) b.notCount--;
      return;
    }
    if (!result && !pinned) {
      rollback(b, marker);
      if (frame.name != null) nameVariants(b, frame);
      if (eatMore != null) recover(b, level, frame.position, reached, eatMore, null);
      return;
    }
    String message = !result && shouldReport(b, frame) ? expectedMessage(b) : null;
    boolean recovered = eatMore != null && recover(b, level, frame.position, reached, eatMore, message);
    if (message != null && !recovered) error(b, () -> message);
    close(b, frame, marker, type);
  }

  private static void close(Builder b, Frame frame, Marker marker, IElementType type) {
    if (type == null) {
      marker.drop();
      return;
    }
    if ((frame.modifiers & _LEFT_) != 0 && frame.left instanceof Marker) {
      marker.drop();
      marker = ((Marker)frame.left).precede();
      marker.done(type);
    }
    else if ((frame.modifiers & _COLLAPSE_) != 0 && collapses(b, frame, type)) {
      marker.drop();
      return;
    }
    else {
      marker.done(type);
    }
    if (frame.hook != null) frame.hook.run(b, marker, frame.hookParam);
  }

  private static boolean collapses(Builder b, Frame frame, IElementType type) {
    LighterASTNode child = b.getLatestDoneMarker();
    // The section ends after its last token; the child may also hold the whitespace after it.
    int last = -1;
    while (b.rawTokenIndex() + last > 0 && b.isWhitespaceOrComment(b.rawLookup(last))) last--;
    int end = b.rawTokenTypeStart(last + 1);
    if (child == null || child.getStartOffset() != frame.offset || child.getEndOffset() < end) {
      return false;
    }
    for (TokenSet set : b.extendsSets) {
      if (set.contains(type) && set.contains(child.getTokenType())) return true;
    }
    return false;
  }

  // Skips tokens while eatMore holds and puts them in one error element; false if none were skipped.
  // A section that consumed nothing, but whose attempt got further than its start, first skips up to
  // the farthest token where that attempt expected something, whatever eatMore says of those, and
  // reports what was expected there.
  private static boolean recover(Builder b, int level, int start, int reached, Parser eatMore, String message) {
    int position = current_position_(b);
    int farthest = position == start ? Math.max(position, reached) : position;
    if (farthest == position && (b.eof() || !eatMore.parse(b, level + 1))) return false;
    if (farthest > position) {
      message = null;
    }
    // An error reported at the same token becomes the message of the skipped tokens, so one error
    // stands there, not two.
    else if (b.lastEmptyError != null && b.lastErrorPosition == position) {
      b.lastEmptyError.drop();
      message = b.lastEmptyErrorMessage;
    }
    Marker skipped = b.mark();
    while (current_position_(b) < farthest) b.advanceLexer();
    if (message == null) message = expectedMessage(b);
    while (!b.eof() && eatMore.parse(b, level + 1)) b.advanceLexer();
    skipped.error(message);
    b.lastEmptyError = null;
    if (b.predicateCount == 0) b.lastErrorPosition = farthest;
    return true;
  }

  // A failing pinned section reports where it stopped, unless an error inside it was reported
  // already: the parts after a reported one are still tried, and their failure is not new.
  private static boolean shouldReport(Builder b, Frame frame) {
    return b.predicateCount == 0 && b.lastErrorPosition < frame.position;
  }

  private static void rollback(Builder b, Marker marker) {
    // The last error goes with the rolled back tokens only if it was reported after the marker.
    if (b.lastErrorPosition >= 0 && ((PsiBuilderImpl)b.getDelegate()).hasErrorsAfter(marker)) {
      b.lastErrorPosition = -1;
      b.lastEmptyError = null;
    }
    marker.rollbackTo();
  }

  // A named section that failed stands, in the expected list at its start, for what it tried there.
  private static void nameVariants(Builder b, Frame frame) {
    if (b.notCount > 0) return;
    List<Object> expected = b.variants.get(frame.position);
    if (expected != null) expected.subList(Math.min(frame.variantCount, expected.size()), expected.size()).clear();
    expect(b, frame.name);
  }

  private static void expect(Builder b, Object item) {
    if (b.notCount > 0) return;
    int position = current_position_(b);
    List<Object> expected = b.variants.computeIfAbsent(position, key -> new ArrayList<>());
    if (!expected.contains(item)) expected.add(item);
    b.farthest = Math.max(b.farthest, position);
  }

  // The message is built only when the error is reported.
  private static void error(Builder b, Supplier<String> message) {
    int position = current_position_(b);
    if (b.predicateCount > 0 || b.lastErrorPosition == position) return;
    b.lastEmptyError = b.mark();
    b.lastEmptyErrorMessage = message.get();
    b.lastEmptyError.error(b.lastEmptyErrorMessage);
    b.lastErrorPosition = position;
  }

  // "a, b or c expected, got 'x'", from what was expected at the current token.
  private static String expectedMessage(Builder b) {
    List<Object> expected = b.variants.getOrDefault(current_position_(b), List.of());
    String got = b.eof() ? null : "'" + b.getTokenText() + "'";
    if (expected.isEmpty()) return "unexpected " + (got == null ? "end of file" : got);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < expected.size(); i++) {
      if (i > 0) text.append(i == expected.size() - 1 ? " or " : ", ");
      text.append(render(expected.get(i)));
    }
    text.append(" expected");
    return got == null ? text.toString() : text.append(", got ").append(got).toString();
  }

  // A token named by its text is quoted (';'); one named by a word (IDENTIFIER) and texts are not.
  private static String render(Object item) {
    if (!(item instanceof IElementType)) return item.toString();
    String name = item.toString();
    return name.matches("[A-Z][A-Z_]*") ? name : "'" + name + "'";
  }
}
