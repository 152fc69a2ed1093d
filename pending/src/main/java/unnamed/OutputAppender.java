/*
 * Writes characters, strings and char-array prefixes to an Appendable, returning itself so appends
 * can be chained. Mode 0 treats the target as any Appendable and rethrows its IOException as
 * jsoup's unchecked SerializationException; every other mode casts it to StringBuilder, whose
 * appends throw no IOException. toString gives the accumulated text only in mode 1 and defers to
 * the superclass otherwise.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.SerializationException;

public final class OutputAppender extends FallbackViewHolders {

    final public int mode;

    final public Appendable appendable;

    @Override // unnamed.FallbackViewHolders
    public final FallbackViewHolders append4(char c) {
        switch (mode) {
            case 0:
                try {
                    appendable.append(c);
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }

            default: {
                ((StringBuilder) appendable).append(c);
                return this;
            }
        }
    }

    @Override // unnamed.FallbackViewHolders
    public final FallbackViewHolders append3(String str) {

        switch (mode) {
            case 0:
                try {
                    appendable.append(str);
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
            default: {
                ((StringBuilder) appendable).append((CharSequence) str);
                return this;
            }
        }
    }

    @Override // unnamed.FallbackViewHolders
    public final FallbackViewHolders append2(char[] cArr, int i) {
        switch (mode) {
            case 0:
                try {
                    // Appendable has no char-array append, so the first i characters are copied
                    // into a String; an i larger than the array length throws.
                    appendable.append(new String(cArr, 0, i));
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }

            default: {
                ((StringBuilder) appendable).append(cArr, 0, i);
                return this;
            }
        }
    }

    @Override
    public String toString() {

        switch (mode) {
            case 1:
                return appendable.toString();
            default:
                return super.toString();
        }
    }


    /**
     * Any mode other than 0 requires appendable to be a StringBuilder, or the first append throws
     * ClassCastException.
     */
    public OutputAppender(Appendable appendable, int mode) {
        this.mode = mode;
        this.appendable = appendable;
    }
}
