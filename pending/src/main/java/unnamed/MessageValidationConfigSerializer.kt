/*
 * Reads and writes ValidationConfig as a one-element structure whose only element, "required", is
 * a nullable Required. deserialize collects the element and a presence bit mask, then passes both
 * to the ValidationConfig constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MessageValidationConfigSerializer : GeneratedSerializer<ValidationConfig> {

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequiredSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ValidationConfig {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 1
        var required: Required? = null
        if (input.decodeSequentially()) {
            required = input.decodeNullableSerializableElement(descriptor, 0, RequiredSerializer, null)
        } else {
            // In indexed mode an element is present only if the decoder reports its index, so the
            // mask starts empty.
            seen = 0
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Passes the previous value so a repeated "required" key decodes against
                        // it rather than against null.
                        required = input.decodeNullableSerializableElement(descriptor, 0, RequiredSerializer, required)
                        seen = 1
                    }
                    // Any index other than 0 or DECODE_DONE is rejected with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        return ValidationConfig(seen, required)
    }

    override fun serialize(encoder: Encoder, value: ValidationConfig) {
        val output = encoder.beginStructure(descriptor)
        // A null required is written only when the format asks for defaults to be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.required != null)
            output.encodeNullableSerializableElement(descriptor, 0, RequiredSerializer, value.required)

        output.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.amplitude.android.engagement.types.ValidationConfig", this, 1
    ).apply {
        // Marked optional, so input without "required" decodes with the mask left at 0 and
        // required null.
        addElement("required", isOptional = true)
    }
}
