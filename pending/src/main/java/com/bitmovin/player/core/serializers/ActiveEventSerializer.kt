/*
 * Serializes the Active player event, which carries no data, as an empty structure and rebuilds it
 * from input that holds no fields. Encoding opens and closes the structure without writing
 * anything. Decoding accepts only an immediately finished structure and returns a new event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object ActiveEventSerializer : KSerializer<PlayerEvent.Active> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Active")

    override fun serialize(encoder: Encoder, value: PlayerEvent.Active) {
        // The empty block still begins and ends a structure, so a JSON encoder, for example,
        // writes {} rather than nothing.
        encoder.encodeStructure(descriptor) { }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Active {
        decoder.decodeStructure(descriptor) {
            // The structure has no elements, so any index other than "done" is unknown
            if (!decodeSequentially()) {
                // A single index check is enough, because any index other than the end marker must
                // already be a field this serializer does not know.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // The event is built after the structure is closed, since it needs no decoded values.
        return PlayerEvent.Active()
    }
}
