/*
 * Serializes values of any type by going through a JSON element. Encoding converts the value to a
 * JsonElement first, and decoding reads a JsonElement and converts it back with
 * JsonElementConverter. JsonElement's serializer only works with the JSON format, so other formats
 * fail here.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

object AnySerializer : KSerializer<Any?> {
    val jsonElementSerializer: KSerializer<JsonElement> = JsonElement.serializer()

    public override fun deserialize(decoder: Decoder): Any? {
        val jsonElement = decoder.decodeSerializableValue(this.jsonElementSerializer)
        return JsonElementConverter.toAny(jsonElement)
    }

    /**
     * The descriptor is rebuilt on every access because it is a getter, not a stored value. It
     * wraps the JsonElement descriptor under the name "Any".
     */
    public override val descriptor: SerialDescriptor
        get() = BelmetorUtils2.createWrappedDescriptor("Any", this.jsonElementSerializer.descriptor)

    public override fun serialize(encoder: Encoder, value: Any?) {
        val element = JsonElementConverter.toJsonElement(value)
        encoder.encodeSerializableValue(this.jsonElementSerializer, element)
        return
    }
}
