/*
 * Mutable text and font-size pair, starting as null and 0.
 */
package unnamed;

public final class TextWithFontSize {
    public String text;
    public float fontSize;
}
