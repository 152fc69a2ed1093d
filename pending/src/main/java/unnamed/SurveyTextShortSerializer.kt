/*
 * Reads and writes ElementTypeA as a two-field structure named survey_text_short, with a string
 * uuid at index 0 and a SurveyTextMeta at index 1. Deserialization tracks which fields arrived in
 * a bit mask that is passed to the ElementTypeA constructor. Serialization always writes both
 * fields in index order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SurveyTextShortSerializer : GeneratedSerializer<ElementTypeA> {
    /**
     * The order of these elements fixes the indices that the decoder returns and the encoder uses,
     * and both fields are marked as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("survey_text_short", this, 2).apply {
        addElement("uuid", isOptional = false)
        addElement("meta", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): ElementTypeA {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 records uuid and bit 2 records meta, so 3 means both were read. A field that never
        // arrives leaves its bit clear and its value null.
        var seen1 = 0
        var uuid: String? = null
        var meta: SurveyTextMeta? = null
        // A decoder that decodes sequentially supplies every element in index order, so both are
        // read directly and the mask is set to 3 without the index loop.
        if (!compositeDecoder.decodeSequentially()) {
            while(true) {
                when (val __index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        uuid = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        // The meta decoded so far is handed to the decoder as the previous value
                        // when the meta key repeats, while a repeated uuid simply overwrites the
                        // earlier one.
                        meta = compositeDecoder.decodeSerializableElement(descriptor, 1, SurveyTextMetaSerializer, meta)
                        seen1 = seen1 or 2
                    }
                    // DECODE_DONE ends the structure, and any index other than 0 or 1 fails with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(__index)
                }
            }
        } else {
            uuid = compositeDecoder.decodeStringElement(descriptor, 0)
            meta = compositeDecoder.decodeSerializableElement(descriptor, 1, SurveyTextMetaSerializer, null)
            seen1 = 3
        }
        compositeDecoder.endStructure(descriptor)
        return ElementTypeA(seen1, uuid, meta)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun serialize(encoder: Encoder, value: ElementTypeA) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.uuid)
        compositeEncoder.encodeSerializableElement(descriptor, 1, SurveyTextMetaSerializer, value.meta)
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SurveyTextMetaSerializer)

}
