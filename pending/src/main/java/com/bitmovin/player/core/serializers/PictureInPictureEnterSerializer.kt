/*
 * Converts the picture-in-picture enter event to and from a structure with no elements.
 * Deserializing reads nothing but the end of the structure and returns a new event instance, so
 * any element found in the input makes it throw. Serializing writes only the empty structure.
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

internal object PictureInPictureEnterSerializer : KSerializer<PlayerEvent.PictureInPictureEnter> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter") {
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureEnter {
        return decoder.decodeStructure(descriptor) {
            // With sequential decoding there are no elements to read, so this branch is empty.
            if (decodeSequentially()) { // sequential decoding protocol
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // Because the descriptor has no elements, any index other than DECODE_DONE
                        // throws UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            PlayerEvent.PictureInPictureEnter()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureEnter) {
        encoder.encodeStructure(descriptor) {
        }
    }
}
