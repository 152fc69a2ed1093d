/*
 * Writes PlayerEvent.FullscreenDisabled as an empty structure under its fully qualified serial
 * name and reads it back from one, rejecting any element found in the input.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object FullscreenDisabledSerializer : KSerializer<PlayerEvent.FullscreenDisabled> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled",
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenDisabled) {
        encoder.encodeStructure(descriptor) {
            // No elements
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenDisabled {
        return decoder.decodeStructure(descriptor) {
            // A sequential decoder reads nothing here; otherwise one index request must return
            // DECODE_DONE, since the descriptor has no elements and any other index, for example
            // 0, throws UnknownFieldException.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }

            // A new event instance is returned on each call; the input contributes no values to
            // it.
            PlayerEvent.FullscreenDisabled()
        }
    }
}
