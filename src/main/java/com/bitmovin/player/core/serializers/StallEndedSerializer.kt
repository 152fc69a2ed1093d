/*
 * Converts PlayerEvent.StallEnded to and from an empty structure. Serializing opens and closes a
 * structure without writing any elements. Deserializing accepts only input with no elements and
 * then returns a new event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

internal object StallEndedSerializer : KSerializer<PlayerEvent.StallEnded> {
    /**
     * The descriptor declares no elements, so every element index a decoder reports is unexpected.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.StallEnded",
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.StallEnded) {
        val composite = encoder.beginStructure(descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.StallEnded {
        return decoder.decodeStructure(descriptor) {
            // A sequential decoder has nothing to read for zero elements, so only the key-by-key
            // path needs the loop. Any reported index there raises UnknownFieldException.
            if (!decodeSequentially()) {
                @Suppress("LoopWithTooManyJumpStatements")
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // decodeStructure returns this block's value and ends the structure afterwards, so the
            // new event becomes the function's result.
            PlayerEvent.StallEnded()
        }
    }
}
