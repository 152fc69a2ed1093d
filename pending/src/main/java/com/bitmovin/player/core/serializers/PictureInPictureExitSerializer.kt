/*
 * Converts PlayerEvent.PictureInPictureExit, which carries no data, to and from an empty
 * structure. Encoding opens and closes a structure with no elements. Decoding accepts only input
 * that contains no fields and returns a new event each time.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object PictureInPictureExitSerializer : KSerializer<PlayerEvent.PictureInPictureExit> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit") {
        // No encodable attributes for this class
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureExit {
        return decoder.decodeStructure(descriptor) {
            // In sequential mode there are no elements to read, so a new event is returned at
            // once.
            if (decodeSequentially()) {
                return@decodeStructure PlayerEvent.PictureInPictureExit()
            }

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The descriptor has no element 0, so even index 0 counts as unknown and fails
                    // like any other index.
                    0 -> throw UnknownFieldException(0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            PlayerEvent.PictureInPictureExit()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) {
        encoder.encodeStructure(descriptor) {
        }
    }
}
