/*
 * Reads and writes SurveyTextMeta with kotlinx.serialization as a two-element structure: a
 * required string prompt at index 0 and an optional, nullable validation config at index 1,
 * handled by MessageValidationConfigSerializer. Deserializing records which elements appeared in a
 * bit mask and passes it to the SurveyTextMeta constructor. Serializing always writes the prompt
 * and writes the validation only when needed. The indices 0 and 1 must agree across the
 * descriptor, childSerializers, deserialize and serialize.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SurveyTextMetaSerializer : GeneratedSerializer<SurveyTextMeta> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyTextMeta", this, 2).apply {
            addElement("prompt", isOptional = false)
            // Marked optional, so input may leave out validation, and bit 2 of the mask then stays
            // clear.
            addElement("validation", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), MessageValidationConfigSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SurveyTextMeta {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var prompt: String? = null
        var validation: ValidationConfig? = null
        // In sequential mode the format supplies every element in order, so both are read and the
        // mask is set to 3, meaning bits 1 and 2.
        if (compositeDecoder.decodeSequentially()) {
            prompt = compositeDecoder.decodeStringElement(descriptor, 0)
            validation = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, MessageValidationConfigSerializer, validation)
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    // Elements can arrive in any order and may be absent; for example, input with
                    // only a prompt ends with seen equal to 1.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        prompt = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        validation = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            MessageValidationConfigSerializer,
                            validation
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return SurveyTextMeta(seen, prompt, validation)
    }

    override fun serialize(encoder: Encoder, value: SurveyTextMeta) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.prompt)
        // A null validation is skipped unless the format asks for default values to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.validation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, MessageValidationConfigSerializer, value.validation)
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * SurveyTextMeta has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
