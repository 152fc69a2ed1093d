/*
 * Writes PlayerEvent.VrViewingDirectionChange as an empty structure. On decode it builds a new
 * event from the no-argument constructor. No state from the original event survives serialization.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VrViewingDirectionChangeSerializer : KSerializer<PlayerEvent.VrViewingDirectionChange> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChange {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // In indexed mode one index is read. Anything other than DECODE_DONE means the input has a
        // key this zero-element descriptor does not declare, and an exception is thrown.
        if (!compositeDecoder.decodeSequentially()) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index != DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }

        // endStructure still runs on both paths so the decoder finishes the structure before the
        // new event is returned.
        compositeDecoder.endStructure(descriptor)

        return PlayerEvent.VrViewingDirectionChange()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChange) {
        // Opens and closes the structure immediately, because the descriptor declares no elements
        // to write.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
