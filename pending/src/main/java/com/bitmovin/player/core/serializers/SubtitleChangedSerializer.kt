/*
 * Writes and reads the subtitle-changed event as a two-element structure. Element 0,
 * sourceSubtitle, holds the event's old subtitle track, and element 1, targetSubtitle, holds the
 * new one. Either track may be null. The subtitle serializer is resolved at runtime. deserialize
 * tracks which elements it has seen in a bitmask and requires both keys to be present, even when a
 * value is null. encode writes both elements in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {
    /**
     * Both elements are declared nullable so that a change from no subtitle, or to no subtitle,
     * can be written. Each element name must stay in step with the index encode and deserialize
     * use for it.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged") {
        element(
            "sourceSubtitle",
            ContextualSerializer(SubtitleTrack::class, null, emptyArray()).nullable.descriptor
        )
        element(
            "targetSubtitle",
            ContextualSerializer(SubtitleTrack::class, null, emptyArray()).nullable.descriptor
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        // Bitmask of elements read: bit 1 means sourceSubtitle was seen and bit 2 means
        // targetSubtitle was seen, so 3 means both.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // On the sequential path, both elements arrive in declared order without indices, so
            // both are read and both bits are set at once.
            if (decodeSequentially()) {
                sourceSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null
                )
                targetSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null
                )
                seenElements = 3
            } else {
                while (true) {
                    // On the indexed path, keys may come in any order, and OR-ing each bit keeps
                    // earlier marks. For example, target then source gives 0 or 2 = 2, then 2 or 1
                    // = 3. Unknown indices throw UnknownFieldException.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            sourceSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                sourceSubtitle
                            )
                            // An explicit null still sets the bit, because presence of the key is
                            // what counts here.
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            targetSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                targetSubtitle
                            )
                            seenElements = seenElements or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements are required, even though their values may be null
        if (3 != (seenElements and 3)) {
            // For example, input with only targetSubtitle leaves 2, and 2 and 3 is 2, not 3. That
            // raises a missing-field error for sourceSubtitle.
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // Either argument may be null here, since the event accepts a missing source or target
        // track.
        return SourceEvent.SubtitleChanged(sourceSubtitle, targetSubtitle)
    }

    fun encode(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encoder.encodeStructure(descriptor) {
            // The old track is written as element 0 and the new track as element 1, matching the
            // names and indices deserialize expects.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.oldSubtitleTrack
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.newSubtitleTrack
            )
        }
    }
}
