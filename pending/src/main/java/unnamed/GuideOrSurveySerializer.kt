/*
 * Reads and writes GuideOrSurvey through kotlinx.serialization as four indexed elements: id,
 * title, status and the optional step. Decoding reads all four in order when the decoder allows
 * it. Otherwise it loops over element indices in any order and records each arrival as a bit in a
 * mask, which is passed with the values to the GuideOrSurvey constructor. Encoding always writes
 * id, title and status, and writes step only when needed.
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

/**
 * Serializer for [GuideOrSurvey]
 */
@OptIn(InternalSerializationApi::class)
public object GuideOrSurveySerializer : GeneratedSerializer<GuideOrSurvey> {
    /**
     * Element indices 0 to 3 here must match the order in childSerializers and the when branches
     * below, and only step is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.GuideOrSurvey", this, 4).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("status", false)
            addElement("step", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), String.serializer(), String.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): GuideOrSurvey {
        var id: Int
        var title: String?
        var status: String?
        var step: Int
        // Bit mask of the elements that were decoded
        var seen: Int

        decoder.beginStructure(descriptor).run {
            // The sequential path takes every element as present, so the mask becomes 15, all four
            // bits set.
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0)
                title = decodeStringElement(descriptor, 1)
                status = decodeStringElement(descriptor, 2)
                step = decodeIntElement(descriptor, 3)
                seen = 15
            } else {
                // Absent elements keep these defaults, null for the strings and 0 for the numbers;
                // for input holding only id and title the mask ends as 1 or 2, which is 3.
                status = null
                title = null
                var reading = true
                id = 0
                step = 0
                seen = 0
                while (reading) {
                    // DECODE_DONE ends the loop, and any index outside 0 to 3 throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            id = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            title = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            status = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            step = decodeIntElement(descriptor, 3)
                            seen = seen or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // The constructor takes its arguments in a different order from the descriptor: title,
        // mask, status, id, step.
        return GuideOrSurvey(title, seen, status, id, step)
    }

    override fun serialize(encoder: Encoder, value: GuideOrSurvey) {
        encoder.beginStructure(descriptor).run {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
            encodeStringElement(descriptor, 2, value.status)
            // A step of 0 is left out unless the format asks for defaults, and decoding such
            // output gives step 0 again from the default above.
            if (shouldEncodeElementDefault(descriptor, 3) || value.step != 0) {
                encodeIntElement(descriptor, 3, value.step)
            }

            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
