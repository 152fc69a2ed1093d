/*
 * Serializes the Destroy event as an empty structure, since it carries no data, and builds a new
 * Destroy when decoding.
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

@OptIn(InternalSerializationApi::class)
internal object DestroyEventSerializer : KSerializer<PlayerEvent.Destroy> {
    /**
     * The descriptor has zero elements, so the structure written and read has no fields, only its
     * serial name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0)

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.Destroy,
    ) {
        encoder.encodeStructure(descriptor) {
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Destroy {
        val composite = decoder.beginStructure(descriptor)

        // When the decoder does not read sequentially, it is drained until DECODE_DONE. Any
        // element index it reports is rejected, because the descriptor declares none.
        if (!composite.decodeSequentially()) {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the loop so the decoder consumes the end of the structure
        // before the event is returned.
        composite.endStructure(descriptor)

        return PlayerEvent.Destroy()
    }
}
