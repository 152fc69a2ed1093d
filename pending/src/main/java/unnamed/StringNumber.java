/*
 * Number backed by its text, which is parsed again on every conversion instead of being stored as
 * a numeric value. Serialization writes a BigDecimal in its place through writeReplace, and
 * reading this class back directly is refused. Equality and the hash code use the raw text, so
 * "1.0" and "1" are not equal.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class StringNumber extends Number {

    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() {
        return CardSizeHelper.toBigDecimalChecked(this.value);
    }

    /**
     * Parses on each call; text Double.parseDouble rejects throws NumberFormatException.
     */
    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringNumber) && this.value.equals(((StringNumber) obj).value);
        }
        return true;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int, then long narrowed to int, then the BigDecimal helper: "3000000000" overflows
     * int, parses as a long and narrows to -1294967296, while "1.5" fails both parses and goes to
     * the helper.
     */
    @Override
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return CardSizeHelper.toBigDecimalChecked(str).intValue();
            }
        }
    }

    /**
     * Falls back to the helper for text that Long.parseLong rejects, such as decimals or values
     * beyond the long range.
     */
    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return CardSizeHelper.toBigDecimalChecked(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
