/*
 * Serializes NoAction as a structure named "no_action" with one optional string element, "dummy",
 * whose default is "no_action". Decoding fills a missing element with that default. Encoding skips
 * the element when it holds the default, unless the format asks for defaults, so a round trip
 * keeps the value either way.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NoActionSerializer : GeneratedSerializer<NoAction>{
    override val descriptor : SerialDescriptor = PluginGeneratedSerialDescriptor("no_action", this, 1).apply {
        // The true flag marks "dummy" as optional, which lets formats accept input that leaves it
        // out.
        addElement("dummy", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): NoAction {
        val composite = decoder.beginStructure(descriptor)
        var dummy: String? = null
        // Sequential formats supply element 0 directly. Otherwise indices are read until
        // DECODE_DONE, and any index other than 0 throws UnknownFieldException.
        if (composite.decodeSequentially()) {
            dummy = composite.decodeStringElement(descriptor, 0)
        } else {
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> dummy = composite.decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // A missing element falls back to the default value
        return NoAction(dummy ?: "no_action")
    }

    override fun serialize(encoder: Encoder, value: NoAction) {
        val composite = encoder.beginStructure(descriptor)
        // Example: with defaults not encoded, a dummy of "no_action" writes an empty structure and
        // a dummy of "x" writes "x".
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.dummy != "no_action") {
            composite.encodeStringElement(descriptor, 0, value.dummy)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
