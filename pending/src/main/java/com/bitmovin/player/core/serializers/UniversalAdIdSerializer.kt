/*
 * Reads and writes a UniversalAdId as a two-element structure of strings, with idRegistry at index
 * 0 and value at index 1. Decoding records which elements arrived in a bit mask and rejects a
 * structure that lacks either one.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

internal object UniversalAdIdSerializer : KSerializer<UniversalAdId> {
    /**
     * Both elements are declared required, which matches the missing-field check in deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(UniversalAdId::class.java.name) {
        element("idRegistry", String.serializer().descriptor, isOptional = false)
        element("value", String.serializer().descriptor, isOptional = false)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): UniversalAdId {
        var idRegistry: String? = null
        var value: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure<Unit>(descriptor) {
            // A sequential decoder delivers every element in descriptor order, so both are read
            // directly and the mask is set to 3 without any further check.
            if (decodeSequentially()) {
                idRegistry = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                value = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The earlier value is passed as the previous one, so a repeated key
                            // overwrites it while its bit stays set.
                            idRegistry = decodeNullableSerializableElement(descriptor, index, String.serializer(), idRegistry)
                            seen = seen or 1
                        }
                        1 -> {
                            value = decodeNullableSerializableElement(descriptor, index, String.serializer(), value)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Bit 1 marks idRegistry and bit 2 marks value. If only idRegistry was read, seen is 1,
        // and 1 and 3 gives 1, not 3, so decoding fails with a missing-field error that names
        // value.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Either element may have been decoded as null, so either argument can be null here.
        return UniversalAdId(idRegistry, value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: UniversalAdId) {
        encoder.encodeStructure(descriptor) {
            // Writes both elements in index order and hands null values to the nullable string
            // serializer.
            encodeNullableSerializableElement(descriptor, index = 0, serializer = String.serializer(), value = value.idRegistry)
            encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(), value = value.value)
        }
    }
}
