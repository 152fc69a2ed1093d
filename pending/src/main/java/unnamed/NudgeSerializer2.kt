/*
 * Serializes Nudge as a structure named "nudge" with one required Int element, "value", at index
 * 0. deserialize reads it either in a single sequential pass or by looping over element indices
 * until the decoder signals the end. It then builds Nudge from the value and a bit mask of the
 * elements that were read. serialize writes only value.value.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NudgeSerializer2 : GeneratedSerializer<Nudge> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("nudge", this, 1)
            .also {
                // false marks the element as required rather than optional.
                it.addElement("value", false)
            }

    /**
     * One serializer per element in index order, matching the descriptor: Int for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): Nudge {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var notDone = true
        var value = 0
        // Bit mask of the elements that were read
        var seen = 0
        // A sequential decoder delivers elements in descriptor order, so element 0 is read
        // directly without asking for its index.
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeIntElement(descriptor, 0)
            seen = 1
        } else {
            while (notDone) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is the decoder's end-of-structure signal. Any index other than 0 or -1 is a
                // field this descriptor lacks and raises UnknownFieldException. A repeated value
                // element overwrites the earlier one.
                when (index) {
                    0 -> {
                        value = compositeDecoder.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    -1 -> notDone = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with value 5 yields Nudge(1, 5); a structure with no value element leaves
        // both seen and value at 0.
        return Nudge(seen, value)
    }

    override fun serialize(encoder: Encoder, value: Nudge) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.value)
        compositeEncoder.endStructure(descriptor)
    }
}
