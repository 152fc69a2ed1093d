/*
 * Writes and reads the event for an added subtitle track as a structure with one element,
 * "subtitle", that holds the new SubtitleTrack. The track's serializer is looked up in the
 * format's SerializersModule when used. serialize passes through to encode. deserialize handles
 * sequential and indexed decoders alike, and fails if the element never appears. The descriptor,
 * encode and deserialize all rely on element index 0 and the same contextual serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded") {
            // With no fallback serializer, the runtime lookup of the SubtitleTrack serializer
            // fails unless the module provides one.
            element("subtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        var subtitle: SubtitleTrack? = null
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // Sequential decoders hand the only element over without an index, so it is read
            // directly and counted as seen.
            if (decodeSequentially()) {
                subtitle = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null
                )
                seenElements = 1
            } else {
                while (true) {
                    // Indexed path: keys are read until DECODE_DONE, and an index other than 0
                    // raises UnknownFieldException instead of being ignored. A repeated key passes
                    // the earlier subtitle as the prior value.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            subtitle = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                subtitle
                            )
                            seenElements = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // If the "subtitle" key never appeared, seenElements stays 0 and a missing-field error is
        // raised. This is what makes the assertion below safe.
        if (1 != seenElements) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // A non-nullable element was decoded whenever seenElements is 1, so the assertion cannot
        // fail past the check above.
        return SourceEvent.SubtitleTrackAdded(subtitle!!)
    }

    fun encode(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // The track is written at index 0, the same index the decoder reads, so the two
            // directions stay in step.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack
            )
        }
    }
}
