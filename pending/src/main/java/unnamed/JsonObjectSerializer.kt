/*
 * Encodes and decodes a JsonObject as a map from string keys to JSON elements, delegating each
 * value to JsonElementSerializer. Both directions work only with the JSON encoder or decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

internal object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        // Only usable with a Json decoder
        decoder.asJsonDecoder()
        // The decoded map is wrapped in a JsonObject, and its entries keep their decoded order.
        return JsonObject(MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        // Fails for a non-JSON encoder, mirroring the check in deserialize.
        encoder.asJsonEncoder()
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
    }
}
