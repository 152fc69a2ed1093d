/*
 * Converts SourceEvent.SubtitleTracksChanged to and from a structure that holds two required lists
 * of SubtitleTrack, one for the old tracks and one for the new. Each list is handled by a
 * ListSerializer that wraps a ContextualSerializer with a null fallback, so the SubtitleTrack
 * serializer is looked up in the serializers module of the format in use. Deserialization records
 * decoded indexes in a two-bit mask and builds the event only when both lists have arrived.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {

    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged") {
        // The list serializer used to build these descriptors must match the ones built in
        // deserialize and serialize, so that the element shapes agree.
        element("oldSubtitleTracks", ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())).descriptor)
        element("newSubtitleTracks", ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())).descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        var oldSubtitleTracks: List<SubtitleTrack>? = null
        var newSubtitleTracks: List<SubtitleTrack>? = null
        // Bit mask of the elements that have been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                oldSubtitleTracks = decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())))
                newSubtitleTracks = decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())))
                // Sequential decoding reads both lists, which sets bits 0 and 1 and gives 3.
                seen = 3
            } else {
                var index = decodeElementIndex(descriptor)

                while (index != CompositeDecoder.DECODE_DONE) {
                    when (index) {
                        0 -> oldSubtitleTracks = decodeSerializableElement(descriptor, index, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), oldSubtitleTracks)
                        1 -> newSubtitleTracks = decodeSerializableElement(descriptor, index, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), newSubtitleTracks)
                        else -> throw UnknownFieldException(index)
                    }
                    // For example, input that contains only newSubtitleTracks sets only bit 1,
                    // which leaves seen at 2, and the check below rejects that.
                    seen = seen or (1 shl index)

                    index = decodeElementIndex(descriptor)
                }
            }
        }

        // Masking with 3 checks exactly bits 0 and 1. The non-null assertions that follow are
        // reached only when both lists were decoded.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SourceEvent.SubtitleTracksChanged(
            oldSubtitleTracks = oldSubtitleTracks!!,
            newSubtitleTracks = newSubtitleTracks!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        encoder.encodeStructure(descriptor) {
            // Both lists are always written, even when empty, because neither element is optional
            // in the descriptor.
            encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), value.oldSubtitleTracks)
            encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), value.newSubtitleTracks)
        }
    }
}
