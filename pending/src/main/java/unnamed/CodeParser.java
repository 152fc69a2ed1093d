/*
 * Parses an inline code span starting at the scanner position. It counts the opening backtick run,
 * then searches for a closing run of exactly the same length. On a match it returns a
 * StringValueNode holding the content. If no run matches, it returns the opening backticks as a
 * TextNode and resumes right after them.
 */
package unnamed;

public final class CodeParser implements InlineParserFactory {
    @Override
    public final DataFetcher parse(DelimiterInlineParser inlineParser) {
        SourceScanner scanner = inlineParser.scanner;
        SourcePosition start = scanner.position();
        int openingTicks = scanner.countRun('`');
        SourcePosition contentStart = scanner.position();
        // Runs of a different length are passed over. For example, with two opening backticks, a
        // single backtick inside the span does not close it.
        while (scanner.findNext('`') > 0) {
            SourcePosition contentEnd = scanner.position();
            if (scanner.countRun('`') == openingTicks) {
                StringValueNode stringValueNode = new StringValueNode();
                // Line breaks inside the span become spaces before the trimming below.
                String content = scanner.substring(contentStart, contentEnd).buildText().replace('\n', ' ');
                // One leading and one trailing space are stripped unless the content is only spaces.
                int blankLength = 0;
                // Content shorter than three characters is never trimmed. For example, " a "
                // becomes "a", but "   " stays as it is.
                if (content.length() >= 3 && content.charAt(0) == ' ' && content.charAt(content.length() - 1) == ' ') {
                    int length = content.length();
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            blankLength = length;
                            break;
                        }
                        if (content.charAt(i) != ' ') {
                            break;
                        }
                        i++;
                    }
                    if (blankLength != length) {
                        content = ComposeCallHelpers.trimEnds(1, 1, content);
                    }
                }
                stringValueNode.text = content;
                SourcePosition end = scanner.position();
                return new DataFetcher(stringValueNode, end, 12);
            }
        }
        TextNode textNode = new TextNode(scanner.substring(start, contentStart).buildText());
        return new DataFetcher(textNode, contentStart, 12);
    }
}
