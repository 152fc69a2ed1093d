/*
 * Converts SourceEvent.AudioAdded to and from a two-element structure, with "track" at index 0 and
 * "time" at index 1, for kotlinx.serialization formats. The descriptor fixes those indices, and
 * deserialize and serialize must both use them. Deserialize collects the elements into locals and
 * records which ones arrived in a bitmask. It fails before building the event if either element is
 * absent. The track's serializer is looked up in the serializers module at runtime rather than
 * fixed here.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioAddedEventSerializer : KSerializer<SourceEvent.AudioAdded> {

    /**
     * No fallback is given, so the format's serializers module must register one for AudioTrack,
     * or encoding or decoding a track fails.
     */
    private val trackSerializer = ContextualSerializer(AudioTrack::class)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioAdded",
        null,
        2,
    ).apply {
        addElement("track", false)
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        var track: AudioTrack? = null
        var time: Double = 0.0
        // Bit n is set once element n has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // This branch is taken only when the format promises every element in descriptor
            // order, so both are read directly and the mask is set to 3 in one step.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, trackSerializer, null)
                time = decodeDoubleElement(descriptor, 1)
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> {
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
        }
        // The value 3 has both bits set. For input holding only "track", seen is 1, and 1 and 3
        // gives 1, so the exception reports "time" as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioAdded(
            audioTrack = track as AudioTrack,
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = trackSerializer,
                value = value.audioTrack,
            )
            encodeDoubleElement(descriptor, 1, value.time)
        }
    }
}
