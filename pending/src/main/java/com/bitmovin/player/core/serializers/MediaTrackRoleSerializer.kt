/*
 * Converts a media track role to and from a three-element structure: a required scheme URI string
 * and two optional, nullable strings, value and id. Deserialize records which indices arrived in a
 * bit mask, requires only the scheme bit, and turns any absent optional element into null.
 * Serialize always writes the scheme but writes value and id only when they are non-null or the
 * format is set to encode default values, and the optional flags let a decoder accept their
 * absence.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object MediaTrackRoleSerializer : KSerializer<MediaTrackRole> {
    /**
     * The second argument of addElement marks optionality: schemeIdUri is required, while value
     * and id may be left out of the encoded form.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.media.MediaTrackRole",
        null,
        3,
    ).apply {
        addElement("schemeIdUri", false)
        addElement("value", true)
        addElement("id", true)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): MediaTrackRole {
        val composite = decoder.beginStructure(descriptor)
        var schemeIdUri: String? = null
        var value: String? = null
        var id: String? = null
        // Bit mask of the element indices that were read
        var seen = 0
        // In sequential mode all three elements are present in order, so the mask becomes 7 (bits
        // 1, 2 and 4).
        if (composite.decodeSequentially()) {
            schemeIdUri = composite.decodeStringElement(descriptor, 0)
            value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            id = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seen = 7
        } else {
            var reading = true
            while (reading) {
                // Each index ORs its own bit into the mask. Unknown indices throw
                // UnknownFieldException, and a repeated optional index is decoded with the earlier
                // result as its previous value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        schemeIdUri = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                        seen = seen or 2
                    }
                    2 -> {
                        id = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), id)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Only bit 1 is required. For input with value and id but no schemeIdUri, seen is 6, and 6
        // and 1 gives 0, so the missing-field error is thrown.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The assertion on schemeIdUri holds because bit 1 was checked. An optional element whose
        // bit is unset yields null rather than a leftover value.
        return MediaTrackRole(
            schemeIdUri!!,
            if ((seen and 2) == 0) null else value,
            if ((seen and 4) != 0) id else null,
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: MediaTrackRole) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.schemeIdUri)
            // Leaving out a null optional element matches deserialize, which maps a missing
            // element to null. Whether such an element is written anyway depends on the format's
            // encode-defaults setting.
            val shouldEncodeValue = shouldEncodeElementDefault(descriptor, 1) || value.value != null
            if (shouldEncodeValue) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
            }
            val shouldEncodeId = shouldEncodeElementDefault(descriptor, 2) || value.id != null
            if (shouldEncodeId) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
            }
        }
    }
}
