/*
 * An EncodableValue holding a raw byte array, reported as not constructed and written through
 * TaggedValueHolder.writeByteArray. The array is stored as given, not copied, so later changes by
 * the caller show through in its length, encoding and equality.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends EncodableValue {
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override // unnamed.EncodableValue
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.EncodableValue
    public final int encodedLength(boolean z) {
        return TaggedValueHolder.computeTaggedSize(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        return ByteStrings.fromByteArray(this.bytes);
    }

    @Override // unnamed.EncodableValue
    public final void encode(TaggedValueHolder taggedValueHolder, boolean z) throws IOException {
        // 19 is the tag the value is written under
        taggedValueHolder.writeByteArray(this.bytes, 19, z);
    }

    @Override // unnamed.EncodableValue
    public final boolean valueEquals(EncodableValue other) {
        if (!(other instanceof BytesValue)) return false;
        // Equal only to another BytesValue with the same bytes, compared element by element.
        return Arrays.equals(this.bytes, ((BytesValue) other).bytes);
    }

    @Override
    public final int hashCode() {
        return CardSizeHelper.hashByteArray(this.bytes);
    }
}
