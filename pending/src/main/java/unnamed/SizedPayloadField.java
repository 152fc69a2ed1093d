/*
 * Encoded field group whose byte size is computed once in the constructor and handed to
 * SizedWritable. writeTo then emits the same parts in the same order: the repeated elements, the
 * payload field, and the packed boolean only when it is true.
 */
package unnamed;

public final class SizedPayloadField extends SizedWritable {

    public final PayloadElement[] elements;
    public final PayloadData payload;
    public final boolean packed;

    public SizedPayloadField(PayloadElement[] elements, PayloadData payload, boolean packed) {
        // For example, with packed true and a packedKey tagSize of 1, the flag adds 2 bytes; with
        // packed false it adds 0, matching writeTo, which skips the write.
        super(
                SizeCalculator.repeatedSize(PayloadFieldKeys.elementsKey, elements) +
                SizeCalculator.fieldSize(PayloadFieldKeys.payloadKey, payload) +
                (
                        // tag size plus one byte for the boolean value
                        packed ?
                                PayloadFieldKeys.packedKey.tagSize + 1
                                :
                                0
                )
        );

        this.elements = elements;
        this.payload = payload;
        this.packed = packed;
    }

    @Override
    public final void writeTo(FieldWriter process) {
        process.writeRepeated(PayloadFieldKeys.elementsKey, elements);
        process.writeField(PayloadFieldKeys.payloadKey, payload);

        // Must stay in step with the constructor's size term, because writing a false flag here
        // would exceed the precomputed size.
        if (packed) {
            process.writeBoolean(PayloadFieldKeys.packedKey, packed);
        }
    }
}
