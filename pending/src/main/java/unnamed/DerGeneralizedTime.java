/*
 * Wraps the raw bytes of an ASN.1 GeneralizedTime value. The constructor checks only that there
 * are at least four bytes and that the first four are ASCII digits. Equality and hashing both go
 * by the byte contents, and encoding writes those bytes under universal tag 24. Both DER and DL
 * conversion return a CanonicalGeneralizedTime built over the same array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public class DerGeneralizedTime extends Asn1Object {
    public final byte[] contents;

    public DerGeneralizedTime(byte[] contents) {
        if (contents.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }

        // Assigned before the digit check because isDigitAt reads this field; the caller's array
        // reference is kept, not a copy.
        this.contents = contents;

        if (!(isDigitAt(0)
                && isDigitAt(1)
                && isDigitAt(2)
                && isDigitAt(3))) {
            throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
        }
    }

    @Override
    public final int hashCode() {
        return SharedUtilsKt.hashByteArray(contents);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        // Only another DerGeneralizedTime can be equal, and only if its bytes match exactly.
        if (!(other instanceof DerGeneralizedTime)) {
            return false;
        }
        byte[] otherContents = ((DerGeneralizedTime) other).contents;

        return Arrays.equals(contents, otherContents);
    }

    @Override
    public void encode(TaggedValueHolder out, boolean withTag) throws IOException {
        out.writeByteArray(contents, 24, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return TaggedValueHolder.computeTaggedSize(contents.length, withTag);
    }

    @Override
    public Asn1Object toDerObject() {
        return new CanonicalGeneralizedTime(contents);
    }

    @Override
    public Asn1Object toDlObject() {
        return new CanonicalGeneralizedTime(contents);
    }

    /**
     * Checks the bounds first, so a position past the end yields false instead of throwing. For
     * contents "1234", positions 0 to 3 give true and position 4 gives false.
     */
    public final boolean isDigitAt(int pos) {
        return (contents.length > pos) && ((contents[pos] >= '0') && (contents[pos] <= '9'));
    }
}
