/*
 * kotlinx.serialization serializer for SubtitleDto with two optional elements: a Boolean
 * subtitleEnabled at index 0 and a nullable String subtitleLanguage at index 1. Decoding tracks
 * which elements it read in a bitmask that goes to the constructor. Encoding leaves out an element
 * at its default-looking value unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SubtitleDtoSerializer : GeneratedSerializer<SubtitleDto> {
    /**
     * Both elements are added as optional, so input may leave out either one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.SubtitleDto", this, 2).apply {
            addElement("subtitleEnabled", true)
            addElement("subtitleLanguage", true)
        }

    /**
     * The order must match the descriptor indices: the Boolean is at 0 and the nullable String at
     * 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): SubtitleDto {
        val descriptor: SerialDescriptor = this.descriptor
        val header = decoder.beginStructure(descriptor)
        var subtitleEnabled: Boolean
        var subtitleLanguage: String?
        var seenFlags: Int
        // Sequential decoding reads both elements in order, so both flag bits are set (3).
        if (header.decodeSequentially()) {
            subtitleEnabled = header.decodeBooleanElement(descriptor, 0)
            subtitleLanguage = header.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            seenFlags = 3
        } else {
            var reading = true
            subtitleEnabled = false
            subtitleLanguage = null
            // Bit 0 marks subtitleEnabled as read and bit 1 marks subtitleLanguage. Input with
            // only the language gives 2, and input with only the flag gives 1.
            seenFlags = 0
            while (reading) {
                val index = header.decodeElementIndex(descriptor)
                // -1 is the decoder's end-of-structure signal, and it ends the loop.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw UnknownFieldException(index)
                        }
                        // The previously decoded value is passed in, so a repeated key is decoded
                        // with the earlier value available.
                        subtitleLanguage = header.decodeNullableSerializableElement(descriptor, 1, String.serializer(), subtitleLanguage)
                        seenFlags = seenFlags or 2
                    } else {
                        subtitleEnabled = header.decodeBooleanElement(descriptor, 0)
                        seenFlags = seenFlags or 1
                    }
                } else {
                    reading = false
                }
            }
        }
        header.endStructure(descriptor)
        // Arguments go in the order mask, language, flag, not in descriptor order.
        return SubtitleDto(seenFlags, subtitleLanguage, subtitleEnabled)
    }

    override fun serialize(encoder: Encoder, value: SubtitleDto) {
        val descriptor: SerialDescriptor = this.descriptor
        val header = encoder.beginStructure(descriptor)
        // A false flag is written only when the format asks for defaults. With defaults off,
        // enabled=false and language=null encode as an empty structure.
        if (header.shouldEncodeElementDefault(descriptor, 0) || value.subtitleEnabled) {
            header.encodeBooleanElement(descriptor, 0, value.subtitleEnabled)
        }
        if (header.shouldEncodeElementDefault(descriptor, 1) || value.subtitleLanguage != null) {
            header.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subtitleLanguage)
        }
        header.endStructure(descriptor)
    }

    /**
     * SubtitleDto has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
