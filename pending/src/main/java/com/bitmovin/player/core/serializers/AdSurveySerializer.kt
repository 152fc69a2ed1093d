/*
 * Reads and writes AdSurvey as a two-element structure: uri at index 0 and type at index 1, both
 * nullable strings. serialize always writes both, even when they are null. deserialize accepts
 * them in fixed order or in any order by index, and sets one mask bit per element read. Both
 * elements are required, so input lacking either key throws, even though the value for each key
 * may be null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSurvey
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdSurveySerializer : KSerializer<AdSurvey> {
    /**
     * Both elements are flagged non-optional, which is why the decode check requires the full mask
     * 0b11.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2
    ).apply {
        addElement("uri", false)
        addElement("type", false)
    }

    override fun serialize(encoder: Encoder, value: AdSurvey) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uri)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.type)
        }
    }

    override fun deserialize(decoder: Decoder): AdSurvey {
        var uri: String? = null
        var type: String? = null
        var bitMask = 0

        decoder.decodeStructure(descriptor) {
            var index: Int

            // In sequential mode both elements are read in order, and the mask is set to 0b11
            // directly.
            if (decodeSequentially()) {
                uri = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                type = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                bitMask = 0b11
            } else {
                while (true) {
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            // If uri appears twice, the later value wins. The earlier value is
                            // passed in as the previous value.
                            uri = decodeNullableSerializableElement(descriptor, 0, String.serializer(), uri)
                            bitMask = bitMask or 0b01
                        }

                        1 -> {
                            type = decodeNullableSerializableElement(descriptor, 1, String.serializer(), type)
                            bitMask = bitMask or 0b10
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Violating expected 'AdSurvey' type (throw error)
        if (0b11 != (bitMask and 0b11)) {
            // Example: input with only uri gives bitMask 0b01. 0b01 and 0b11 is 1, not 3, so this
            // throws for type.
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }

        return AdSurvey(
            uri = uri,
            type = type,
        )
    }
}
