/*
 * Encodes and decodes a Playing event as a one-element structure holding its time as a double,
 * mirroring the plugin-generated layout. Serialize writes the time at index 0. Deserialize reads
 * it sequentially or by index and rejects input without it.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Custom serializer for [PlayerEvent.Playing] that pass in the [PlayerEvent.Playing.time] property.
 */
internal object PlayingSerializer : KSerializer<PlayerEvent.Playing> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Playing",
        null,
        1,
    ).apply {
        // Required, so unlike an optional default there is no fallback when the key is absent.
        addElement("time", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Playing) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeDoubleElement(descriptor, 0, value.time)
        composite.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.Playing {
        var foundTime = false
        // 0.0 is a placeholder; foundTime, not this value, tells whether time was read, so a real
        // 0.0 is accepted.
        var time = 0.0

        val delegateDecoder = decoder.beginStructure(descriptor)
        // Sequential decoders guarantee element 0 is present and first, so reading it directly is
        // enough.
        if (delegateDecoder.decodeSequentially()) {
            time = delegateDecoder.decodeDoubleElement(descriptor, 0)
            foundTime = true
        } else {
            loop@ while (true) {
                when (val index = delegateDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        time = delegateDecoder.decodeDoubleElement(descriptor, 0)
                        foundTime = true
                    }
                    // The loop ends when the decoder reports no more keys; any other index throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        delegateDecoder.endStructure(descriptor)

        // For input {}, the seen mask 0 against the required mask 1 reports time as missing.
        if (!foundTime) {
            throwMissingFieldException(0, 1, descriptor)
        }
        return PlayerEvent.Playing(time = time)
    }
}
