/*
 * Serializes a JsonArray as a list of JSON elements, each handled by JsonElementSerializer; both
 * directions call verifyJsonDecoder or verifyJsonEncoder before reading or writing any data.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

internal object JsonArraySerializer : KSerializer<JsonArray> {

    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        decoder.verifyJsonDecoder()
        // The elements are decoded as a plain list first, then wrapped in a new JsonArray.
        return JsonArray(ListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        encoder.verifyJsonEncoder()
        // The JsonArray itself is passed to the list serializer, since it is a list of elements.
        ListSerializer(JsonElementSerializer).serialize(encoder, value)
    }
}
