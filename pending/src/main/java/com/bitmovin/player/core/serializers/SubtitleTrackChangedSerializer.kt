/*
 * Converts a SubtitleTrackChanged event to and from a structure with two required elements, the
 * previous subtitle track and the new one, each of which may be null. The serial names
 * sourceSubtitle and targetSubtitle differ from the property names oldSubtitleTrack and
 * newSubtitleTrack, and the encoded keys follow the descriptor, not the Kotlin properties. Each
 * track is written through a contextual serializer resolved from the format's serializers module.
 * Decoding fills both values, tracks them in a bit mask, and requires both elements to appear even
 * when their value is null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged",
            null,
            2,
        ).apply {
            // Index 0 carries oldSubtitleTrack and index 1 carries newSubtitleTrack; serialize and
            // deserialize both hard-code these indices.
            addElement("sourceSubtitle", false)
            addElement("targetSubtitle", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.SubtitleTrackChanged,
    ) {
        encoder.encodeStructure(descriptor) {
            // The nullable variant lets a null track be written instead of failing. A non-null
            // track goes through the contextual serializer.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.oldSubtitleTrack,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.newSubtitleTrack,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        val composite = decoder.beginStructure(descriptor)
        var oldSubtitleTrack: SubtitleTrack? = null
        var newSubtitleTrack: SubtitleTrack? = null
        // Bit 0 marks index 0 as read and bit 1 marks index 1. A decoded null still sets its bit,
        // so a null element and a missing element are told apart.
        var seen = 0

        if (composite.decodeSequentially()) {
            oldSubtitleTrack =
                composite.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null,
                )
            newSubtitleTrack =
                composite.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null,
                )
            // Sequential decoding reads both elements in order, so the mask is complete.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        oldSubtitleTrack =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                oldSubtitleTrack,
                            )
                        seen = seen or 1
                    }

                    1 -> {
                        newSubtitleTrack =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                newSubtitleTrack,
                            )
                        seen = seen or 2
                    }

                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // both elements are required
        if (3 != (seen and 3)) {
            // For example, input containing only sourceSubtitle leaves seen at 1. Since 1 and 3 is
            // 1, targetSubtitle is reported missing, even though null would have been a valid
            // value for it.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // No non-null assertion is needed here, because both tracks are nullable in the event.
        return SourceEvent.SubtitleTrackChanged(
            oldSubtitleTrack = oldSubtitleTrack,
            newSubtitleTrack = newSubtitleTrack,
        )
    }
}
