/*
 * Serializes a SubtitleTrackRemoved event as a structure with one required element holding the
 * removed subtitle track, and decodes it back. The track goes through a contextual serializer, so
 * the format's serializers module must provide one for SubtitleTrack. Unlike in the changed event,
 * the track here is non-null, so decoding both checks that the element arrived and asserts that
 * the value is present.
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
internal object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved",
            null,
            1,
        ).apply {
            // The serial name subtitle differs from the property name subtitleTrack, and the
            // descriptor name is what appears in the encoded form.
            addElement("subtitle", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.SubtitleTrackRemoved,
    ) {
        encoder.encodeStructure(descriptor) {
            // No fallback serializer is given, so encoding fails if the module has no contextual
            // entry for SubtitleTrack.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        val composite = decoder.beginStructure(descriptor)
        // This is null only until the element is decoded. The required check below ensures it was
        // assigned before the !! in the return.
        var subtitleTrack: SubtitleTrack? = null
        var seen = 0

        if (composite.decodeSequentially()) {
            subtitleTrack =
                composite.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null,
                )
            seen = 1
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current value is passed as the previous value, so a second
                        // occurrence of the element is decoded with the first one available to the
                        // serializer.
                        subtitleTrack =
                            composite.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                subtitleTrack,
                            )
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

        return SourceEvent.SubtitleTrackRemoved(
            subtitleTrack = subtitleTrack!!,
        )
    }
}
