/*
 * Serializes JsonElement values by passing each of three concrete subtypes to its own serializer,
 * and deserializes by reading one element through the input derived from the decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

object JsonElementSerializer : KSerializer<JsonElement> {
    /**
     * The descriptor carries the JsonElement serial name and no child descriptors.
     */
    override val descriptor: SerialDescriptor = snl.j(
        "kotlinx.serialization.json.JsonElement",
        o3f.r,
        emptyArray<SerialDescriptor>(),
        DescriptorBuilderAction(7)
    )

    override fun deserialize(decoder: Decoder): JsonElement {
        val input = zzl.h(decoder)
        return input.a()
    }

    override fun serialize(encoder: Encoder, value: JsonElement) {
        zzl.g(encoder)
        // A value matching none of the three subtypes falls through without any output.
        when (value) {
            is kotlinx.serialization.json.d -> encoder.encodeSerializableValue(ika.a, value)
            is kotlinx.serialization.json.c -> encoder.encodeSerializableValue(aka.a, value)
            is kotlinx.serialization.json.a -> encoder.encodeSerializableValue(qia.a, value)
        }
    }
}
