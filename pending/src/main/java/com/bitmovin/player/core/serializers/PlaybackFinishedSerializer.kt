/*
 * Reads and writes a PlaybackFinished event as an empty structure. Its descriptor declares no
 * elements, encodeValue opens and closes a structure without writing anything, and deserialize
 * checks that nothing follows before building a new event.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PlaybackFinishedSerializer : KSerializer<PlayerEvent.PlaybackFinished> {
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished",
        null,
        0
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaybackFinished {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)

        // The event has no elements, so anything but the end of the structure is unknown
        if (!composite.decodeSequentially()) {
            // Only one index is read: DECODE_DONE ends decoding, and any other index, even 0, is
            // rejected as unknown.
            val index = composite.decodeElementIndex(desc)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }

        composite.endStructure(desc)
        // The event carries no data, so a fresh instance stands for any accepted input.
        return PlayerEvent.PlaybackFinished()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaybackFinished) {
        encodeValue(encoder, value)
    }

    fun encodeValue(encoder: Encoder, value: PlayerEvent.PlaybackFinished) {
        val desc = descriptor
        encoder.beginStructure(desc).endStructure(desc)
    }
}
