/*
 * Converts PlayerEvent.TimeShift to and from a structure of two doubles, "position" at index 0 and
 * "target" at index 1. Decoding handles both sequential and keyed element order and records each
 * element found in a bit mask. It throws a missing-field exception unless both were present, so
 * the 0.0 starting values never reach the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TimeShiftSerializer : KSerializer<PlayerEvent.TimeShift> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.TimeShift",
    ) {
        element<Double>("position")
        element<Double>("target")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShift) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, index = 0, value.position)
            encodeDoubleElement(descriptor, index = 1, value.target)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShift {
        var position = 0.0
        var target = 0.0
        // Bit 0 is set for "position" and bit 1 for "target"; a value of 3 means both arrived.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                position = decodeDoubleElement(descriptor, index = 0)
                target = decodeDoubleElement(descriptor, index = 1)
                // Sequential decoding reads both doubles in descriptor order, so the mask is set
                // to 3 directly.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // Keys may come in any order; a repeated key overwrites the value read
                        // before it.
                        DECODE_DONE -> break@loop
                        0 -> {
                            position = decodeDoubleElement(descriptor, index = 0)
                            seen = seen or 1
                        }
                        1 -> {
                            target = decodeDoubleElement(descriptor, index = 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements are required; checked once the structure has been closed
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Example: input holding only "target" gives seen = 2, and 2 and 3 is 2, which is not 3,
        // so decoding fails above.
        return PlayerEvent.TimeShift(position, target)
    }
}
