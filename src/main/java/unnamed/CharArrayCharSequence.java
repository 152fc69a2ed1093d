/*
 * CharSequence over a mutable char array whose toString builds a String once and then returns that
 * cached copy.
 */
package unnamed;

public final class CharArrayCharSequence implements CharSequence {
    public char[] value;
    public String strValue;

    @Override
    public final char charAt(int index) {
        return value[index];
    }

    @Override
    public final int length() {
        return value.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return new String(value, startIndex, endIndex - startIndex);
    }

    @Override
    public final String toString() {
        // Once cached, the string is not rebuilt, so later changes to value do not show in
        // toString.
        if (strValue == null) {
            strValue = new String(value);
        }

        return strValue;
    }
}
