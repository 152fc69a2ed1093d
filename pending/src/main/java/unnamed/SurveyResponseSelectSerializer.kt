/*
 * Converts SurveyResponseSelect to and from kotlinx.serialization structures with five elements:
 * blockId, value, stringResponse, an optional nullable otherText and an optional type. Decoding
 * either reads all five in order or loops over whatever indices the format reports, recording each
 * field it sees in a bit mask. The constructor then receives that mask with all values. Encoding
 * always writes the three required fields and skips otherText or type when they hold their default
 * values, unless the encoder asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object SurveyResponseSelectSerializer : GeneratedSerializer<SurveyResponseSelect> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyResponseSelect", this, 5).apply {
            addElement("blockId", false)
            addElement("value", false)
            addElement("stringResponse", false)
            // The true flag marks otherText and type as optional, so input may leave them out.
            addElement("otherText", true)
            addElement("type", true)
        }

    /**
     * Serializers are listed in element-index order, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): SurveyResponseSelect {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // Bit mask of the fields that were read.
        var index = 0
        var blockId: String? = null
        // Starts at 0 so an Int is always available even if value is never read.
        var value = 0
        var stringResponse: String? = null
        var otherText: String? = null
        var type: String? = null
        // The sequential path is used only when the format guarantees every element arrives in
        // index order, so no index lookup is needed.
        if (output.decodeSequentially()) {
            blockId = output.decodeStringElement(descriptor, 0)
            value = output.decodeIntElement(descriptor, 1)
            stringResponse = output.decodeStringElement(descriptor, 2)
            otherText = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            type = output.decodeStringElement(descriptor, 4)
            // 31 is 1|2|4|8|16, marking all five fields as read.
            index = 31
        } else {
            while (flag) {
                when (val decodeElementIndex = output.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; any index outside 0 to 4 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        blockId = output.decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        value = output.decodeIntElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        stringResponse = output.decodeStringElement(descriptor, 2)
                        index = index or 4
                    }
                    3 -> {
                        // The current otherText is passed as the previous value, so a repeated key
                        // replaces the earlier one.
                        otherText = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, otherText)
                        index = index or 8
                    }
                    4 -> {
                        type = output.decodeStringElement(descriptor, 4)
                        index = index or 16
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        output.endStructure(descriptor)
        // Fields never seen stay null, or 0 for value; the mask shows which they were, e.g. 7
        // means only the three required fields arrived.
        return SurveyResponseSelect(index, blockId, value, stringResponse, otherText, type)
    }

    override fun serialize(encoder: Encoder, value: SurveyResponseSelect) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.blockId)
        output.encodeIntElement(descriptor, 1, value.value)
        output.encodeStringElement(descriptor, 2, value.stringResponse)
        // A null otherText is omitted unless the encoder demands defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.otherText != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.otherText)
        }
        // A type equal to "string" is omitted by default; any other value, such as "select", is
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.type != "string") {
            output.encodeStringElement(descriptor, 4, value.type)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
