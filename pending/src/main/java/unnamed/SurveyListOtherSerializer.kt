/*
 * Converts SurveyListOther to and from any kotlinx.serialization format as a structure with three
 * optional fields: enabled, label and placeholderLabel. deserialize reads these fields either in a
 * fixed order or one index at a time. It records which fields appeared in a bit mask and passes
 * that mask to the SurveyListOther constructor together with the values. serialize writes a field
 * only when it is non-null or when the format asks for defaults. The element order in the
 * descriptor and the indices 0, 1 and 2 used in both directions must stay in step.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SurveyListOtherSerializer : GeneratedSerializer<SurveyListOther> {
    /**
     * Formats see this serial name. The true flag marks every element as optional, so a field
     * missing from the input is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyListOther", this, 3).apply {
        addElement("enabled", true)
        addElement("label", true)
        addElement("placeholderLabel", true)
    }

    /**
     * The order here must match the descriptor indices, and each serializer accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): SurveyListOther {
        val pluginGeneratedSerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // decodeSequentially is true only when the format promises every element in declaration
        // order. In that case the index loop is skipped.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        var enabled: Boolean? = null
        var label: String? = null
        var placeholderLabel: String? = null
        // bit mask of the elements that were present in the input
        var seen: Int
        if (decodeSequentially) {
            enabled = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Boolean.serializer().nullable, null)
            label = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer().nullable, null)
            placeholderLabel = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer().nullable, null)
            // All three fields were read, so bits 1, 2 and 4 are all set, giving 7.
            seen = 7
        } else {
            var decoding = true
            seen = 0
            // The current value is passed back in as the old value, so a repeated field simply
            // overwrites the earlier one.
            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                if (index == -1) {
                    decoding = false
                } else {
                    // Example: for input holding only label and placeholderLabel, seen ends at 2
                    // or 4 = 6, with bit 1 clear for enabled.
                    if (index != 0) {
                        if (index == 1) {
                            label = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer().nullable, label)
                            seen = seen or 2
                        } else {
                            if (index != 2) {
                                // Any index other than 0, 1, 2 or -1 is rejected here.
                                throw UnknownFieldException(index)
                            }
                            placeholderLabel = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer().nullable, placeholderLabel)
                            seen = seen or 4
                        }
                    } else {
                        enabled = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Boolean.serializer().nullable, enabled)
                        seen = seen or 1
                    }
                }
            }
        }
        // The structure is closed only after every element has been read, and the constructor then
        // receives the mask alongside the three values.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
        return SurveyListOther(seen, enabled, label, placeholderLabel)
    }

    override fun serialize(encoder: Encoder, value: SurveyListOther) {
        val pluginGeneratedSerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        // A null field is left out unless shouldEncodeElementDefault returns true, as Json does
        // with encodeDefaults. In that case null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.enabled != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Boolean.serializer().nullable, value.enabled)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.label != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer().nullable, value.label)
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.placeholderLabel != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer().nullable, value.placeholderLabel)
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
    }
}
