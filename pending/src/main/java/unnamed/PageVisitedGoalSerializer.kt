/*
 * Serializes PageVisitedGoal as a structure named page_visited with one required string element,
 * value, at index 0. serialize writes that element alone. deserialize reads it either sequentially
 * or by index, and it rejects any other index.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PageVisitedGoalSerializer : GeneratedSerializer<PageVisitedGoal> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("page_visited", this, 1).apply {
            // false marks value as not optional, so input without it fails to decode.
            addElement("value", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): PageVisitedGoal {
        var value: String? = null
        // bit mask of the elements that were read
        var seen = 1
        val input = decoder.beginStructure(descriptor)
        // Sequential decoding delivers index 0 first, so the mask can stay at 1 without a check.
        if (input.decodeSequentially()) { // sequential decoding protocol
            value = input.decodeStringElement(descriptor, 0)
        } else {
            // In indexed mode the mask starts empty and is set only once index 0 is decoded; a
            // repeated index 0 simply overwrites value.
            seen = 0
            loop@ while(true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        value = input.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the missing-field check, so that check runs only after
        // the whole input has been read.
        input.endStructure(descriptor)
        // Fails when index 0 never arrived; otherwise value has been read.
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        return PageVisitedGoal(value!!)
    }

    override fun serialize(encoder: Encoder, value: PageVisitedGoal) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.value)
        output.endStructure(descriptor)
    }
}
