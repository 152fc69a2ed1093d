/*
 * Serializes the dropped-video-frames event as a structure of an int frame count at index 0 and a
 * double elapsed time at index 1. Deserialize reads both values either in fixed order or in any
 * order through an index loop. Each value read sets a bit in a mask, and the event is built only
 * once both bits are set.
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DroppedVideoFramesSerializer : KSerializer<PlayerEvent.DroppedVideoFrames> {
    /**
     * Declaring droppedFrames first makes it index 0, which the encode and decode calls rely on.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames") {
            element<Int>("droppedFrames")
            element<Double>("elapsedTime")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DroppedVideoFrames) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.droppedFrames)
            encodeDoubleElement(descriptor, 1, value.elapsedTime)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.DroppedVideoFrames {
        val composite = decoder.beginStructure(descriptor)
        var droppedFramesResult: Int
        var elapsedTimeResult: Double
        // One bit per element that has been read
        var mask: Int
        // Sequential decoding supplies both primitives in declared order, so the mask can be set
        // straight to 3.
        if (composite.decodeSequentially()) {
            droppedFramesResult = composite.decodeIntElement(descriptor, 0)
            elapsedTimeResult = composite.decodeDoubleElement(descriptor, 1)
            mask = 3
        } else {
            // These zeros only let the compiler accept the variables as assigned; the mask check
            // stops them from reaching the result unless a real value was decoded.
            elapsedTimeResult = 0.0
            var reading = true
            droppedFramesResult = 0
            mask = 0
            while (reading) {
                // Keys may arrive in any order, and a repeated key simply overwrites the earlier
                // value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        droppedFramesResult = composite.decodeIntElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        elapsedTimeResult = composite.decodeDoubleElement(descriptor, 1)
                        mask = mask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If only elapsedTime was read, the mask is 2, so the error names droppedFrames (bit 1) as
        // missing.
        if (3 != (mask and 3)) {
            throwMissingFieldException(mask, 3, descriptor)
        }
        return PlayerEvent.DroppedVideoFrames(droppedFramesResult, elapsedTimeResult)
    }
}
