/*
 * Converts PlayerEvent.Play to and from a structure with one required double element, time.
 * Decoding tracks whether time was read using a one-bit flag. When it was not read, decoding
 * throws a missing-field error, so an empty structure never yields a Play that carries the
 * placeholder time of 0.0.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PlaySerializer : KSerializer<PlayerEvent.Play> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Play") {
        element<Double>("time")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Play {
        var time = 0.0
        // Bit mask of the elements that have been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                // The flag is set before the early return so that the check after decodeStructure
                // passes for sequential input.
                seen = 1

                return@decodeStructure
            }

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        time = decodeDoubleElement(descriptor, index)
                        // Assigning 1 instead of OR-ing a bit is enough because time is the only
                        // element. A repeated time element simply overwrites the earlier value.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For input such as {}, the flag stays 0 and decoding fails here.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return PlayerEvent.Play(
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Play) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
