/*
 * Serializes a PictureInPictureAvailabilityChanged event as a structure with one required boolean,
 * isPictureInPictureAvailable, at index 0, and rebuilds the event on decoding. serialize writes
 * the boolean inside encodeStructure. deserialize reads it either in sequential mode or through
 * decodeElementIndex, sets seen to 1, and closes the structure before checking that the flag was
 * present.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PictureInPictureAvailabilityChangedSerializer :
    KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged",
            null,
            1,
        ).apply {
            // The element name must match the key the format writes and reads; false makes the
            // element required.
            addElement("isPictureInPictureAvailable", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.PictureInPictureAvailabilityChanged,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isPictureInPictureAvailable)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureAvailabilityChanged {
        val composite = decoder.beginStructure(descriptor)
        // false is a placeholder. It reaches the event only if the element was decoded, because a
        // missing element throws below.
        var isPictureInPictureAvailable = false
        var seen = 0

        if (composite.decodeSequentially()) {
            isPictureInPictureAvailable = composite.decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Indices come from the descriptor, so 0 is the flag and DECODE_DONE ends the
                // loop. Any other index is an element this serializer does not know.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        isPictureInPictureAvailable = composite.decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }

                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // the element is required
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return PlayerEvent.PictureInPictureAvailabilityChanged(
            isPictureInPictureAvailable = isPictureInPictureAvailable,
        )
    }
}
