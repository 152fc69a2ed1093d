/*
 * Maps a Paused event to and from a one-element structure that holds its playback time as a
 * double. Decoding reads the time either sequentially or by index and marks it as seen. It fails
 * if the input lacked the time, so a missing time never silently becomes 0.0.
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PausedEventSerializer : KSerializer<PlayerEvent.Paused> {
    /**
     * The single element, time, sits at index 0 and is marked required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1).apply {
            addElement("time", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.Paused,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Paused {
        val composite = decoder.beginStructure(descriptor)
        // 0.0 is only a placeholder; the seen check below throws before it can reach the event.
        var time = 0.0
        var seen = 0

        if (composite.decodeSequentially()) {
            time = composite.decodeDoubleElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Any index other than 0 or DECODE_DONE means the input has an element this
                // descriptor does not declare, which raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        time = composite.decodeDoubleElement(descriptor, 0)
                        seen = 1
                    }

                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // the element is required
        if (1 != seen) {
            // Reached when DECODE_DONE arrives before time was read. seen is then 0, and the
            // exception names time as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }

        return PlayerEvent.Paused(
            time = time,
        )
    }
}
