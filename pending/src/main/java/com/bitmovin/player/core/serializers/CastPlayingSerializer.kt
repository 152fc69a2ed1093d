/*
 * Serializes the CastPlaying event as a structure with no elements and reads it back the same way,
 * returning a new CastPlaying each time.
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

internal object CastPlayingSerializer : KSerializer<PlayerEvent.CastPlaying> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying")

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaying {
        decoder.decodeStructure(descriptor) {
            // Only the non-sequential path asks for an index. A decoder in sequential mode is read
            // no further, since the descriptor lists no elements.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE points to an element the empty descriptor
                // lacks, so decoding stops with UnknownFieldException.
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.CastPlaying()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaying) {
        // The empty block still opens and closes the structure, so an empty object is written
        // rather than nothing.
        encoder.encodeStructure(descriptor) {}
    }
}
