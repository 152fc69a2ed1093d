/*
 * Serializes the AdScheduled event as a one-element structure holding its Int numberOfAds.
 * Decoding handles both formats that read elements in order and formats that report element
 * indices. It records the elements it has read in a bitmask and rejects input that lacks
 * numberOfAds or carries an unknown element index.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent.AdScheduled
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdScheduledSerializer : KSerializer<AdScheduled> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdScheduled",
        null,
        1,
    ).apply {
        // Non-optional, so a structure decoded without it fails the missing-field check after the
        // decode block.
        addElement("numberOfAds", false)
    }

    override fun serialize(encoder: Encoder, value: AdScheduled) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): AdScheduled {
        var numberOfAds = 0
        // Bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Formats that promise elements in descriptor order read element 0 directly without
            // asking for indices.
            if (decodeSequentially()) {
                numberOfAds = decodeIntElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    // If the key repeats, the last value wins and seen stays 1.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            numberOfAds = decodeIntElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The golden mask 1 requires element 0. For empty input such as {}, seen stays 0 and the
        // exception names numberOfAds as missing.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return AdScheduled(
            numberOfAds = numberOfAds,
        )
    }

    fun encode(encoder: Encoder, value: AdScheduled) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.numberOfAds)
        }
    }
}
