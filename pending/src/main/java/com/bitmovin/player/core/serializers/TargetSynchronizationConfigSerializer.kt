/*
 * Reads and writes a TargetSynchronizationConfig as two elements: an optional seekThreshold double
 * at index 0 and a required playbackRate float at index 1. Encoding leaves out a seekThreshold of
 * positive infinity, and decoding turns a missing seekThreshold back into positive infinity, so
 * that value round-trips without being written. Decoding tracks which elements arrived in a bit
 * mask, with bit 1 for seekThreshold and bit 2 for playbackRate.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.TargetSynchronizationConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.ComposePathHelpers
import unnamed.wgl

object TargetSynchronizationConfigSerializer : KSerializer<TargetSynchronizationConfig> {
    override val descriptor = ComposePathHelpers.createSerialDescriptor(
        "com.bitmovin.player.api.live.TargetSynchronizationConfig",
        null,
        2,
        "seekThreshold",
        true,
    ).apply {
        // Passing false marks playbackRate as not optional; it follows the seekThreshold element
        // given in the call above.
        addElement("playbackRate", false)
    }

    override fun deserialize(decoder: Decoder): TargetSynchronizationConfig {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var seekThreshold: Double
        var playbackRate: Float
        var bitMask: Int

        if (composite.decodeSequentially()) {
            seekThreshold = composite.decodeDoubleElement(desc, 0)
            playbackRate = composite.decodeFloatElement(desc, 1)
            bitMask = 3
        } else {
            // These placeholders are kept only when their bit gets set; a missing seekThreshold is
            // replaced below.
            seekThreshold = 0.0
            playbackRate = 0.0f
            bitMask = 0

            var complete = true
            while (complete) {
                val index = composite.decodeElementIndex(desc)
                when (index.toChar()) {
                    '\uffff' -> complete = false
                    '\u0000' -> {
                        seekThreshold = composite.decodeDoubleElement(desc, index)
                        bitMask = bitMask or 1
                    }

                    '\u0001' -> {
                        playbackRate = composite.decodeFloatElement(desc, index)
                        bitMask = bitMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(desc)
        // playbackRate is required
        if (2 != (bitMask and 2)) {
            wgl.M(desc, bitMask, 2)
        }
        return TargetSynchronizationConfig(
            if (1 != (bitMask and 1)) {
                Double.POSITIVE_INFINITY
            } else {
                seekThreshold
            },
            playbackRate,
        )
    }

    override fun serialize(encoder: Encoder, value: TargetSynchronizationConfig) {
        encodeValue(encoder, value)
    }

    fun encodeValue(encoder: Encoder, value: TargetSynchronizationConfig) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)

        // The default seek threshold is not written
        if (value.seekThreshold != Double.POSITIVE_INFINITY) {
            composite.encodeDoubleElement(desc, 0, value.seekThreshold)
        }
        // playbackRate is written on every call, since decoding requires it.
        composite.encodeFloatElement(desc, 1, value.playbackRate)

        composite.endStructure(desc)
    }
}
