/*
 * Reads and writes SourceEvent.SubtitleAdded as a one-element structure whose element 0, named
 * subtitle, holds the event's subtitleTrack through a ClassSerializer for SubtitleTrack. Unlike
 * the audio-track serializer, this element is non-nullable, so decoding uses
 * decodeSerializableElement and the event is built from a non-null track. A one-bit mask records
 * whether the element was seen.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AbstractTextAppender
import unnamed.ClassSerializer
import unnamed.ComposePathHelpers

object SubtitleAddedEventSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    override val descriptor: SerialDescriptor =
        ComposePathHelpers.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false)
    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        decoder.beginStructure(descriptor).let { composite ->
            var mask0 = 0
            var local0: com.bitmovin.player.api.media.subtitle.SubtitleTrack? = null
            // Sequential formats deliver the only element directly, so the mask is set to 1
            // without looping.
            if (composite.decodeSequentially()) {
                local0 = composite.decodeSerializableElement(descriptor, 0, ClassSerializer(SubtitleTrack::class, null, arrayOf()), null)
                mask0 = 1
            } else {
                var done0 = false
                loop@ while (!done0) {
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            // A repeated element replaces the earlier track, which is passed in as
                            // the previous value.
                            local0 = composite.decodeSerializableElement(descriptor, 0, ClassSerializer(SubtitleTrack::class, null, arrayOf()), local0)
                            mask0 = mask0 or 0x1
                        }
                        CompositeDecoder.DECODE_DONE -> done0 = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor)
            // Example: input with no subtitle field ends the loop with mask 0, which differs from
            // 1, so the helper receives mask 0 and the required mask 1.
            if (mask0 != 1) {
                AbstractTextAppender.throwMissingFieldsByMask(descriptor, mask0, 1)
            }
            return SourceEvent.SubtitleAdded(local0!!)
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        encoder.beginStructure(descriptor).let { composite ->
            composite.encodeSerializableElement<SubtitleTrack>(descriptor, 0, ClassSerializer(SubtitleTrack::class, null, arrayOf()), value.subtitleTrack)
            composite.endStructure(descriptor)
        }
    }
}
