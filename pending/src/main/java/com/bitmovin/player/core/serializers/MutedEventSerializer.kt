/*
 * Maps PlayerEvent.Muted to an empty structure: the descriptor has no elements, serialize only
 * opens and closes it, and deserialize accepts only a structure that ends at once.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MutedEventSerializer : KSerializer<PlayerEvent.Muted> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0)
    override fun deserialize(decoder: Decoder): PlayerEvent.Muted {
        decoder.beginStructure(descriptor).let { composite ->
            if (!composite.decodeSequentially()) {
                val index = composite.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) throw UnknownFieldException(index)
            }
            composite.endStructure(descriptor)
        }
        // Nothing is read from the input, so every decoded Muted is a new default instance.
        return PlayerEvent.Muted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Muted) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
