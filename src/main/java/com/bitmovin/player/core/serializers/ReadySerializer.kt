/*
 * Serializes the Ready event as a structure with no elements and reads it back by checking that no
 * element is present, then returning a new Ready.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ReadySerializer : KSerializer<PlayerEvent.Ready> {
    /**
     * An element-free descriptor whose serial name identifies the Ready event.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready")

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.Ready {
        decoder.decodeStructure(descriptor) {
            // In sequential mode nothing is read, since the descriptor has no elements. Otherwise
            // the first index request must report DECODE_DONE.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    // Any returned index refers to an element the empty descriptor does not
                    // declare.
                    throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.Ready()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Ready) {
        // Opens and closes the structure without writing any element.
        encoder.encodeStructure(descriptor) {}
    }
}
