/*
 * Serializer for SurveyResponseEmoji with five elements in a fixed index order: blockId and
 * stringResponse are strings, value and max are ints, and type is an optional string. serialize
 * always writes the first four elements. It writes type only when the format requests defaults or
 * type differs from "number". deserialize either reads all five elements in order or loops over
 * the indices the decoder reports, recording each arrival as a bit in a mask. The mask and values
 * go to the SurveyResponseEmoji constructor in an order that differs from the descriptor's.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SurveyResponseEmojiSerializer : GeneratedSerializer<SurveyResponseEmoji> {
    /**
     * The third argument is the element count and must match the five addElement calls and the 0–4
     * indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.amplitude.android.engagement.types.SurveyResponseEmoji",
        this,
        5
    ).apply {
        addElement("blockId", false)
        addElement("value", false)
        addElement("max", false)
        addElement("stringResponse", false)
        // type is the only optional element, which is why serialize may leave it out.
        addElement("type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        // The array order must follow element indices 0–4: string, int, int, string, string.
        return arrayOf(stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: SurveyResponseEmoji) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.blockId)
            encodeIntElement(descriptor, 1, value.value)
            encodeIntElement(descriptor, 2, value.max)
            encodeStringElement(descriptor, 3, value.stringResponse)
            // With defaults off, type "number" writes four elements, while type "text" writes all
            // five.
            if (shouldEncodeElementDefault(descriptor, 4) || value.type != "number") {
                encodeStringElement(descriptor, 4, value.type)
            }
        }
    }

    override fun deserialize(decoder: Decoder): SurveyResponseEmoji = decoder.decodeStructure(descriptor) {
        var blockId: String? = null
        var mValue = 0
        var max = 0
        var stringResponse: String? = null
        var type: String? = null
        // Bit mask of the elements that were present
        var seen = 0

        if (decodeSequentially()) {
            blockId = decodeStringElement(descriptor, 0)
            mValue = decodeIntElement(descriptor, 1)
            max = decodeIntElement(descriptor, 2)
            stringResponse = decodeStringElement(descriptor, 3)
            type = decodeStringElement(descriptor, 4)
            // 31 is 1+2+4+8+16, meaning all five elements are present, because sequential decoding
            // always reads every element.
            seen = 31
        } else {
            loop@ while (true) {
                // Elements may arrive in any order or be missing, and each sets its own bit. For
                // example, receiving only blockId and max gives 1|4 = 5.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        blockId = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        mValue = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        max = decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        stringResponse = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        type = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    // The loop ends only at DECODE_DONE, and any other index outside 0–4 throws
                    // UnknownFieldException. Missing elements keep null or 0.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // The mask is the second argument, and the values follow as blockId, value,
        // stringResponse, type, max rather than in element order.
        SurveyResponseEmoji(blockId, seen, mValue, stringResponse, type, max)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
