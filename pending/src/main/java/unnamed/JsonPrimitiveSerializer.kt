/*
 * Serializes JSON primitives, null included, by delegating to a null serializer or a literal
 * serializer. Its descriptor is a sealed polymorphic type with those two as its elements. Decoding
 * reads a whole JSON element and accepts only a primitive. Encoding first calls asJsonEncoder,
 * whose result is not kept, and then dispatches on whether the value is JsonNull.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Json primitives (including `null`) kserializers.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        PolymorphicKind.SEALED
    ) {
        element("JsonNull", JsonNullSerializer.descriptor)
        element("JsonLiteral", JsonLiteralSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // A non-primitive element, such as an object or an array, fails here with offset -1.
        if (element !is JsonPrimitive) throw JsonDecodingException("Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString(), -1)
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.asJsonEncoder()
        if(value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            // Any primitive that is not JsonNull is cast to JsonLiteral.
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
