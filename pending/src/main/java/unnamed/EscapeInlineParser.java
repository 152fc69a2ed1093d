/*
 * Handles a backslash in inline text in the manner of Markdown escapes: the scanner starts on the
 * backslash, and the result holds the produced node and the scanner position after what was
 * consumed.
 */
package unnamed;

import java.util.regex.Pattern;

public final class EscapeInlineParser implements InlineContentHandler {
    public static final Pattern escapablePattern = Pattern.compile("^[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]");

    // Consumes the backslash, then a following line break or escapable character if present.
    @Override
    public final MultiPurposeHolder parse(DelimiterInlineParser delimiterInlineParser) {
        SourceScanner sourceScanner = delimiterInlineParser.scanner;
        sourceScanner.advance();
        char next = sourceScanner.peek();
        if (next == '\n') {
            sourceScanner.advance();
            LineBreakNode lineBreak = new LineBreakNode();
            return new MultiPurposeHolder(lineBreak, sourceScanner.position(), 12);
        }
        // For input \* the result is a text node holding *; for \a only the backslash is consumed,
        // so a is left for later parsing and the node holds a lone backslash.
        if (escapablePattern.matcher(String.valueOf(next)).matches()) {
            sourceScanner.advance();
            TextNode text = new TextNode(String.valueOf(next));
            return new MultiPurposeHolder(text, sourceScanner.position(), 12);
        }
        TextNode text = new TextNode("\\");
        return new MultiPurposeHolder(text, sourceScanner.position(), 12);
    }
}
