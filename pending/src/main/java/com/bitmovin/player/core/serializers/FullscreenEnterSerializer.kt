/*
 * Turns the FullscreenEnter event into an element-free structure and back. Serializing opens and
 * closes an empty structure. Deserializing rejects any element it is offered and then returns a
 * new FullscreenEnter.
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

internal object FullscreenEnterSerializer : KSerializer<PlayerEvent.FullscreenEnter> {
    /**
     * Has no elements, so the encoded form carries only the structure and this serial name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter")

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnter {
        decoder.decodeStructure(descriptor) {
            // A sequential decoder is not queried, because there are no elements to read in order.
            // A non-sequential one must report DECODE_DONE on the first request.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // The event holds nothing read from input, so a fresh instance is built after the
        // structure is closed.
        return PlayerEvent.FullscreenEnter()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenEnter) {
        encoder.encodeStructure(descriptor) {}
    }
}
