/*
 * Serializes a video-size-changed event as three required fields, width, height and aspectRatio,
 * and rebuilds the event from them. Decoding records each field it sees as one bit in a mask and
 * fails if any of the three is missing, so the zero starting values never reach a constructed
 * event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoSizeChangedSerializer : KSerializer<PlayerEvent.VideoSizeChanged> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged") {
            element<Int>("width")
            element<Int>("height")
            element<Float>("aspectRatio")
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoSizeChanged {
        // These starting values are placeholders only. The mask check below throws before any of
        // them could be used unless the field was actually decoded.
        var width = 0
        var height = 0
        var aspectRatio = 0F
        // Bit mask of the elements that were decoded
        var seenFields = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                width = decodeIntElement(descriptor, 0)
                height = decodeIntElement(descriptor, 1)
                aspectRatio = decodeFloatElement(descriptor, 2)
                // 7 is binary 111, with bits 1, 2 and 4 standing for the three elements.
                // Sequential decoding always reads all three, so every bit is set.
                seenFields = 7
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        0 -> {
                            width = decodeIntElement(descriptor, 0)
                            // Each index sets only its own bit with or, so a repeated key does not
                            // change the mask. For example, width followed by aspectRatio gives 1
                            // or 4 = 5.
                            seenFields = seenFields or 1
                        }
                        1 -> {
                            height = decodeIntElement(descriptor, 1)
                            seenFields = seenFields or 2
                        }
                        2 -> {
                            aspectRatio = decodeFloatElement(descriptor, 2)
                            seenFields = seenFields or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Continuing the example, 5 and 7 is 5, not 7, so a missing-field error is raised whose
        // mask shows that height's bit 2 is absent.
        if ((seenFields and 7) != 7) {
            throwMissingFieldException(seenFields, 7, descriptor)
        }
        return PlayerEvent.VideoSizeChanged(width, height, aspectRatio)
    }

    /**
     * All three fields are written in descriptor order, with no skipping of defaults, to match the
     * required reads.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoSizeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.width)
            encodeIntElement(descriptor, 1, value.height)
            encodeFloatElement(descriptor, 2, value.aspectRatio)
        }
    }
}
