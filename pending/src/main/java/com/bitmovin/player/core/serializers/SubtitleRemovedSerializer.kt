/*
 * Writes and reads the event for a removed subtitle track as a structure with one element,
 * "subtitle", holding the SubtitleTrack. The track serializer is resolved from the format's module
 * at runtime. serialize delegates to encode, and deserialize accepts both sequential and indexed
 * decoders, then requires the element before rebuilding the event. Index 0 and the contextual
 * serializer must stay the same in the descriptor, encode and deserialize.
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
internal object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {
    /**
     * The element is named "subtitle", while the event property is subtitleTrack, so the written
     * key does not follow the property name.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved") {
        // The descriptor is not nullable, so a null track cannot be written or read for this
        // element.
        element("subtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        var subtitle: SubtitleTrack? = null
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // Sequential decoders give the single element without an index, so it is decoded once
            // and marked as seen.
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
                    // Indexed path: the loop runs until DECODE_DONE, and any index other than 0
                    // raises UnknownFieldException. A repeated key gets the previous subtitle as
                    // its prior value.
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

        // Input without a "subtitle" key leaves seenElements at 0, and this raises a missing-field
        // error. The check also guards the non-null assertion below.
        if (1 != seenElements) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // The assertion holds because a non-nullable element was decoded whenever seenElements
        // reaches 1.
        return SourceEvent.SubtitleRemoved(subtitle!!)
    }

    fun encode(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        encoder.encodeStructure(descriptor) {
            // Writes the event's subtitleTrack under index 0, the same index deserialize reads.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack
            )
        }
    }
}
