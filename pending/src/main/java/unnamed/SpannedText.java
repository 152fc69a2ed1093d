/*
 * Immutable text with at most one span. Slicing returns a new value and rebuilds the span, if
 * there is one, for the slice.
 */
package unnamed;

/**
 * Text that is optionally decorated with one {@code SpanRange}.
 */
public final class SpannedText {
  public final CharSequence text;
  public final SpanRange span;

  public SpannedText(CharSequence text, SpanRange spanRange) {
    if (text == null) {
      throw new NullPointerException("content must not be null");
    }
    this.text = text;
    this.span = spanRange;
  }

  public SpannedText slice(int start, int end) {
    CharSequence subtext = text.subSequence(start, end);
    SpanRange slicedSpan = null;
    if (span != null) {
      // Example: with a span starting at 2, slice(3, 7) gives a span starting at 5 with length 4,
      // while an empty slice drops the span.
      int subspanStart = span.start + start;
      int subspanLen = end - start;
      if (subspanLen != 0) {
        slicedSpan = new SpanRange(span.type, subspanStart, subspanLen);
      }
    }
    return new SpannedText(subtext, slicedSpan);
  }
}
