/*
 * Serializes EventTrackedGoal as a structure named "event_tracked" with one required string
 * element, "event". Encoding and decoding each open the structure, handle element 0, then close
 * it, so both directions depend on the descriptor's single element index.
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
object EventTrackedSerializer : GeneratedSerializer<EventTrackedGoal> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("event_tracked", this, 1).also {
        it.addElement("event", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): EventTrackedGoal {
        val composite = decoder.beginStructure(descriptor)
        var event: String? = null
        // Formats that decode sequentially supply element 0 directly, without element indices.
        // Otherwise indices are read until DECODE_DONE, a repeated "event" overwrites the earlier
        // value, and any index other than 0 throws UnknownFieldException.
        if (composite.decodeSequentially()) {
            event = composite.decodeStringElement(descriptor, 0)
        } else {
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false

                    0 -> event = composite.decodeStringElement(descriptor, 0)

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Input with no "event" element leaves event null, so requireNotNull throws
        // IllegalArgumentException here instead of building a goal.
        return EventTrackedGoal(requireNotNull(event))
    }

    override fun serialize(encoder: Encoder, value: EventTrackedGoal) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.event)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
