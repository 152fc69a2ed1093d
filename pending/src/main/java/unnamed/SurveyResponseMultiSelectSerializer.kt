/*
 * Converts SurveyResponseMultiSelect to and from kotlinx.serialization formats as five elements:
 * blockId, value, stringResponse, otherText and type. deserialize reads the elements either in
 * fixed order or by index, and records in a bit mask which ones arrived. It then passes that mask
 * with the values to the SurveyResponseMultiSelect constructor. serialize always writes the first
 * three elements, and writes otherText and type only when they differ from their defaults or the
 * format asks for defaults. The list serializers come from
 * SurveyResponseMultiSelect.childSerializers, so the descriptor, both directions and that array
 * must keep the same element indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SurveyResponseMultiSelectSerializer : GeneratedSerializer<SurveyResponseMultiSelect> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyResponseMultiSelect", this, 5).apply {
            // Element indexes follow the order of the addElement calls, from 0 to 4. The true flag
            // makes otherText and type optional in the input, while the first three elements are
            // required.
            addElement("blockId", false)
            addElement("value", false)
            addElement("stringResponse", false)
            addElement("otherText", true)
            addElement("type", true)
        }

    /**
     * These serializers must follow the descriptor's order. Index 3 is nullable because otherText
     * may be absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            SurveyResponseMultiSelect.childSerializers[1],
            SurveyResponseMultiSelect.childSerializers[2],
            String.serializer().nullable,
            String.serializer(),
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): SurveyResponseMultiSelect {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val surveyResponseMultiSelectChildSerializers = SurveyResponseMultiSelect.childSerializers
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Each variable starts as null and is passed as the previous value to its decode call. Any
        // element that never arrives stays null when it reaches the constructor.
        var otherText: String? = null
        var blockId: String? = null
        var value: List<String>? = null
        var stringResponse: List<String>? = null
        var valueType: String? = null
        // When the format reads elements in fixed order, all five are read exactly once, without
        // asking for their indexes.
        if (compositeDecoder.decodeSequentially()) {
            blockId = compositeDecoder.decodeStringElement(descriptor, 0)
            value = compositeDecoder.decodeSerializableElement(
                descriptor, 1, surveyResponseMultiSelectChildSerializers[1] as DeserializationStrategy<List<String>>, value,
            )
            stringResponse = compositeDecoder.decodeSerializableElement(
                descriptor, 2, surveyResponseMultiSelectChildSerializers[2] as DeserializationStrategy<List<String>>, stringResponse,
            )
            otherText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), otherText)
            valueType = compositeDecoder.decodeStringElement(descriptor, 4)
            // 31 is binary 11111, one bit for each of the five elements, so all of them count as
            // present.
            seen = 31
        } else {
            // The starting value only makes the loop run once. decodeElementIndex returns -1 when
            // no elements remain, and that ends the loop.
            var decodeElementIndex = Int.MAX_VALUE
            while (decodeElementIndex != -1) {
                decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> {}
                    0 -> {
                        blockId = compositeDecoder.decodeStringElement(descriptor, 0)
                        // Element n sets bit 1 shl n. For example, input with only blockId and
                        // type gives seen = 1 or 0x10 = 17.
                        seen = seen or 1
                    }
                    1 -> {
                        value = compositeDecoder.decodeSerializableElement(
                            descriptor, 1, surveyResponseMultiSelectChildSerializers[1] as DeserializationStrategy<List<String>>, value,
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        stringResponse = compositeDecoder.decodeSerializableElement(
                            descriptor, 2, surveyResponseMultiSelectChildSerializers[2] as DeserializationStrategy<List<String>>, stringResponse,
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        otherText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), otherText)
                        seen = seen or 8
                    }
                    4 -> {
                        valueType = compositeDecoder.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, followed by the values in element order.
        return SurveyResponseMultiSelect(seen, blockId, value, stringResponse, otherText, valueType)
    }

    override fun serialize(encoder: Encoder, value: SurveyResponseMultiSelect) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val surveyResponseMultiSelectChildSerializers = SurveyResponseMultiSelect.childSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.blockId)
        compositeEncoder.encodeSerializableElement(
            descriptor, 1, surveyResponseMultiSelectChildSerializers[1] as SerializationStrategy<List<String>>, value.value,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor, 2, surveyResponseMultiSelectChildSerializers[2] as SerializationStrategy<List<String>>, value.stringResponse,
        )
        // A null otherText is left out unless the format asks to encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.otherText != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.otherText)
        }
        // A type equal to "string" is left out unless defaults are encoded. For example, "string"
        // is skipped, while any other value is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.valueType != "string") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.valueType)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
