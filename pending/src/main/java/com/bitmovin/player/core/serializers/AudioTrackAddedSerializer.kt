/*
 * Converts an AudioTrackAdded event to and from a structure with one element, "track", by hand.
 * Encoding and decoding both go through the same descriptor and use element index 0 for the track.
 * The AudioTrack itself is handled by a ContextualSerializer, so the serializer that actually runs
 * comes from the format's SerializersModule at runtime. Decoding requires the track to be present
 * and rejects any other field.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AudioTrackAddedSerializer : KSerializer<AudioTrackAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded") {
        // The descriptor is contextual, so a serializer for AudioTrack must be registered in the
        // module in use, or encoding and decoding throw.
        element("track", ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor)
    }

    override fun deserialize(decoder: Decoder): AudioTrackAdded {
        var track: AudioTrack? = null

        decoder
            .beginStructure(descriptor)
            .apply {
                // In sequential mode the decoder promises every element in order, so index 0 is
                // read once without asking for an index.
                when (decodeSequentially()) {
                    true -> {
                        track = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                        )
                    }
                    false -> {
                        var decoding = true
                        while (decoding) {
                            // Without sequential mode, indices are read until DECODE_DONE. A
                            // repeated "track" passes the earlier value as the old value, and any
                            // index other than 0 throws.
                            when (val index = decodeElementIndex(descriptor)) {
                                CompositeDecoder.DECODE_DONE -> decoding = false
                                0 -> track = decodeSerializableElement(
                                    descriptor,
                                    0,
                                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                    track,
                                )
                                else -> throw UnknownFieldException(index)
                            }
                        }
                    }
                }
            }
            .endStructure(descriptor)

        // If no element arrived, track is still null and MissingFieldException names both the
        // field and the serial name.
        return AudioTrackAdded(
            track ?: throw MissingFieldException("track", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: AudioTrackAdded) {
        encoder
            .beginStructure(descriptor)
            .apply {
                // Writes the event's audioTrack under index 0, the same index that deserialize
                // reads.
                encodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                    value.audioTrack,
                )
            }
            .endStructure(descriptor)
    }
}
