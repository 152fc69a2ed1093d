package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Decodes one JSON element as a single primitive. The constructor pushes the fixed tag
 * "primitive", decodeElementIndex always reports index 0, and both elementForTag and currentValue
 * return the same stored element, so each instance decodes exactly one value.
 */
public final class JsonPrimitiveDecoder extends Decoder2 {
    public final kotlinx.serialization.json.b value;

    public JsonPrimitiveDecoder(JsonEncoderConfig json, kotlinx.serialization.json.b value) {
        // This constructor passes a null discriminator to the main constructor.
        this(json, value, null);
    }

    @Override
    public final kotlinx.serialization.json.b elementForTag(String tag) {
        // identity check: only the tag pushed by this decoder is accepted
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return this.value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return 0;
    }

    @Override
    public final kotlinx.serialization.json.b currentValue() {
        return this.value;
    }

    public JsonPrimitiveDecoder(JsonEncoderConfig json, kotlinx.serialization.json.b value, String discriminator) {
        super(json, discriminator);
        this.value = value;
        this.tags.add("primitive");
    }
}
