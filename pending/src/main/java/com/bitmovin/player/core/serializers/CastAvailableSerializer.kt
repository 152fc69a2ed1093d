/*
 * Writes PlayerEvent.CastAvailable as an empty structure under its fully qualified serial name and
 * reads it back from one, rejecting any element the input carries.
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

internal object CastAvailableSerializer : KSerializer<PlayerEvent.CastAvailable> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.CastAvailable",
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastAvailable) {
        encoder.encodeStructure(descriptor) {
            // No elements
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastAvailable {
        return decoder.decodeStructure(descriptor) {
            // A sequential decoder reads nothing here; otherwise a single index request must
            // report DECODE_DONE, because the descriptor declares no elements and any returned
            // index, such as 0, throws UnknownFieldException.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }

            // A new instance is built each time; nothing from the input is kept.
            PlayerEvent.CastAvailable()
        }
    }
}
