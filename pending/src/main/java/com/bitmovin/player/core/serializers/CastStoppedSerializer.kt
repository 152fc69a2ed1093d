/*
 * Converts PlayerEvent.CastStopped, which carries no data, as an empty structure. serialize opens
 * and closes it, and deserialize accepts it only when it holds no elements, then builds a new
 * CastStopped.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CastStoppedSerializer : KSerializer<PlayerEvent.CastStopped> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStopped {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // Sequential formats have nothing to read, so only index-driven decoding needs the loop.
        if (!beginStructure.decodeSequentially()) {
            while (true) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                if (decodeElementIndex == -1) {
                    break
                }
                // Reached for any index other than -1, because the descriptor declares zero
                // elements.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(serialDescriptor)
        return PlayerEvent.CastStopped()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStopped) {
        // Begin and end are both called so the format writes an empty structure rather than
        // nothing.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
