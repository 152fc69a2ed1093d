/*
 * Serializes EventData with kotlinx.serialization as a structure with one string element named
 * event. Serializing writes that string at index 0. Deserializing reads it either sequentially or
 * index by index, then passes a presence mask and the value to EventData's constructor.
 */
package unnamed

import com.amplitude.android.engagement.types.EventData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventDataSerializer : GeneratedSerializer<EventData> {
    private val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.EventData", this, 1).apply {
            // false marks the element as not optional.
            addElement("event", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): EventData {
        val composite = decoder.beginStructure(serialDescriptor)
        // Bit mask of the elements that were present in the input.
        var seen = 1
        val event: String?
        if (composite.decodeSequentially()) {
            event = composite.decodeStringElement(serialDescriptor, 0)
        } else {
            var decoded: String? = null
            var reading = true
            // The mask is reset so that it reports 0 when the input has no event element.
            seen = 0
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // throws UnknownFieldException.
                val index = composite.decodeElementIndex(serialDescriptor)
                if (index != -1) {
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    decoded = composite.decodeStringElement(serialDescriptor, 0)
                    // A repeated event key overwrites decoded, and the mask stays 1.
                    seen = 1
                    continue
                }
                reading = false
            }
            event = decoded
        }
        composite.endStructure(serialDescriptor)
        // With the element absent, event is null and seen is 0. The constructor decides what that
        // pair means.
        return EventData(seen, event)
    }

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    override fun serialize(encoder: Encoder, value: EventData) {
        val composite = encoder.beginStructure(serialDescriptor)
        // The element is always written, whatever the mask was at decode time.
        composite.encodeStringElement(serialDescriptor, 0, value.event)
        composite.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
