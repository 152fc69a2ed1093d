/*
 * Serializes the FullscreenExit event as an empty structure. Deserializing succeeds only when the
 * structure contains no elements and then yields a new FullscreenExit.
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

internal object FullscreenExitSerializer : KSerializer<PlayerEvent.FullscreenExit> {
    /**
     * Has no elements; the serial name is the only information the descriptor carries.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit")

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenExit {
        decoder.decodeStructure(descriptor) {
            // When the decoder is not sequential, a single index request must return DECODE_DONE.
            // Any other index names an element this descriptor does not have and throws
            // UnknownFieldException.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // A new event is created after the empty structure has been consumed.
        return PlayerEvent.FullscreenExit()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenExit) {
        // Writes only the structure's start and end.
        encoder.encodeStructure(descriptor) {}
    }
}
