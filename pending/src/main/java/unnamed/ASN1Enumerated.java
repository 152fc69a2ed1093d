/*
 * Holds a non-negative integer as raw two's-complement content bytes and writes them under tag 10.
 * Equality and hashing both use those bytes, and encodedLength uses their count, so any change to
 * how contents is stored affects all three.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ASN1Enumerated extends ASN1Primitive {
    public static final ASN1Enumerated[] i = new ASN1Enumerated[12];
    public final byte[] contents;

    /**
     * The top bit of the first byte is the sign, so {0x80} is rejected while {0x00, 0x80}, which
     * is 128, is accepted. With clone false the caller's array is stored as is and must not be
     * changed afterwards.
     */
    public ASN1Enumerated(byte[] bytes, boolean clone) {
        if (Version2.isMalformed(bytes)) {
            throw new IllegalArgumentException("malformed enumerated");
        }
        if ((bytes[0] & 128) != 0) {
            throw new IllegalArgumentException("enumerated must be non-negative");
        }
        this.contents = clone ? SharedUtilsKt.cloneBytes(bytes) : bytes;
        int length = bytes.length - 1;
        // Scans the leading sign bytes; the position found is not used.
        for (int index = 0; index < length && bytes[index] == (bytes[index + 1] >> 7); index++) {
        }
    }

    public final int hashCode() {
        return SharedUtilsKt.hashByteArray(this.contents);
    }

    @Override // unnamed.ASN1Primitive
    public final boolean asn1Equals(ASN1Primitive primitive) {
        if (!(primitive instanceof ASN1Enumerated)) {
            return false;
        }
        ASN1Enumerated other = (ASN1Enumerated) primitive;
        return Arrays.equals(this.contents, other.contents);
    }

    @Override // unnamed.ASN1Primitive
    public final void encode(TaggedValueHolder taggedValueHolder, boolean withTag) throws IOException {
        taggedValueHolder.writeByteArray(this.contents, 10, withTag);
    }

    @Override // unnamed.ASN1Primitive
    public final int encodedLength(boolean withTag) {
        // Must agree with encode, since both take the same withTag flag and the length of
        // contents.
        return TaggedValueHolder.computeTaggedSize(this.contents.length, withTag);
    }

    @Override // unnamed.ASN1Primitive
    public final boolean k() {
        return false;
    }
}
