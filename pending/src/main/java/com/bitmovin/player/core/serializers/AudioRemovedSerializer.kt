/*
 * Converts the AudioRemoved source event to and from a two-element structure holding the removed
 * audio track and a time value. The track goes through a contextual serializer, so its encoding
 * comes from the serializers module the format is configured with, while time is a plain double.
 * Decoding uses a bitmask in which each element read sets its bit. A missing element raises
 * MissingFieldException before the event is built.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object AudioRemovedSerializer : KSerializer<SourceEvent.AudioRemoved> {
    /**
     * Because AudioTrack is resolved through ContextualSerializer, encoding and decoding fail
     * unless the format's serializers module registers a serializer for AudioTrack.
     */
    private val trackSerializer = ContextualSerializer(AudioTrack::class)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioRemoved") {
            element("track", trackSerializer.descriptor)
            element<Double>("time")
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioRemoved {
        return decoder.decodeStructure(descriptor) {
            // one bit per element index, set once that element has been read
            var seen = 0
            var track: AudioTrack? = null
            var time = 0.0

            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, trackSerializer)
                time = decodeDoubleElement(descriptor, 1)
                // The value 3 sets bits 0 and 1, marking both track and time as read.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The track decoded so far is passed as the previous value, so a
                            // repeated track key is decoded with it available.
                            track = decodeSerializableElement(descriptor, 0, trackSerializer, track)
                            seen = seen or 1
                        }
                        1 -> {
                            time = decodeDoubleElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // both elements are required
            if ((seen and 3) != 3) {
                // For example, seen = 2 (only time read) reports the single missing name, track.
                val missingFields = (0 until descriptor.elementsCount)
                    .filter { (seen and (1 shl it)) == 0 }
                    .map { descriptor.getElementName(it) }
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            SourceEvent.AudioRemoved(
                track!!,
                time,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioRemoved) {
        encoder.encodeStructure(descriptor) {
            // The event's audioTrack property is written under the element name track, which
            // matches the constructor argument that deserialize fills from element 0.
            encodeSerializableElement(descriptor, 0, trackSerializer, value.audioTrack)
            encodeDoubleElement(descriptor, 1, value.time)
        }
    }
}
