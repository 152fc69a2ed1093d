/*
 * Maps PlayerEvent.DvrWindowExceeded to a structure with zero elements. Serialize only opens and
 * closes the structure. Deserialize checks that no element is present and returns a new event
 * instance, so no data travels with it.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DvrWindowExceededSerializer : KSerializer<PlayerEvent.DvrWindowExceeded> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0)

    override fun serialize(encoder: Encoder, value: PlayerEvent.DvrWindowExceeded) {
        encoder.encodeStructure(descriptor) {
            // Empty callback
        }
    }

    /**
     * In index mode the first index read has to be DECODE_DONE, and any field raises
     * UnknownFieldException; sequential mode has nothing to read.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.DvrWindowExceeded {
        decoder.decodeStructure(descriptor) {
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }

        // The instance is built after decodeStructure has already ended the structure.
        return PlayerEvent.DvrWindowExceeded()
    }
}
