/*
 * Maps a PlayerEvent.Seeked to an empty structure and back, since the descriptor declares no
 * elements. Serializing opens and closes the structure with nothing inside. Deserializing accepts
 * only an empty structure and returns a new Seeked instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SeekedEventSerializer : KSerializer<PlayerEvent.Seeked> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Seeked",
        null,
        0
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seeked) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seeked {
        val composite = decoder.beginStructure(descriptor)
        // Formats that decode sequentially skip the check; for all others, the first index read
        // must be DECODE_DONE, and any element present raises UnknownFieldException.
        if (!composite.decodeSequentially()) {
            // The descriptor has no elements, so any index is unknown
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A fresh instance is built each time, and nothing in it comes from the input.
        return PlayerEvent.Seeked()
    }
}
