/*
 * Converts the PlayerEvent.StallStarted event to and from an empty structure. The descriptor
 * declares no elements and serialize writes none. Deserialize accepts input only when it holds no
 * fields, then builds a fresh event.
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

@OptIn(ExperimentalSerializationApi::class)
internal object StallStartedSerializer : KSerializer<PlayerEvent.StallStarted> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted")

    override fun deserialize(decoder: Decoder): PlayerEvent.StallStarted {
        return decoder.decodeStructure(descriptor) {
            // With no elements declared, the first index read must be DECODE_DONE. Any other index
            // throws UnknownFieldException.
            if (!decodeSequentially()) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }

            PlayerEvent.StallStarted()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.StallStarted) {
        // Opening and closing the structure still emits an empty structure rather than nothing.
        encoder.encodeStructure(descriptor) { }
    }
}
