/*
 * Encodes the JsonNull singleton as a null literal and decodes only a null literal back to it,
 * using a descriptor named for JsonNull that has no elements.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * Singleton serializer for [JsonNull].
 */
public object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        BelmetorUtils2.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonNull",
            NoopSingletonHolder.kind,
            emptyArray<SerialDescriptor>()
        ) {}

    override fun deserialize(decoder: Decoder): JsonNull {
        Logger7.h(decoder)
        // decodeNotNullMark is true when the next value is not null, so any non-null input throws
        // here before decodeNull consumes the literal.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        decoder.decodeNull()
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        Logger7.g(encoder)
        encoder.encodeNull()
    }
}
