/*
 * Writes and reads the event for a removed audio track as a one-element structure whose single
 * element, "track", holds the AudioTrack. The AudioTrack serializer is looked up at runtime.
 * serialize hands off to encode, which writes that element at index 0. deserialize reads the
 * element back through either the sequential path or the indexed path, checks that it was present
 * and rebuilds the event. The descriptor, encode and deserialize must agree on index 0 and on the
 * serializer used there.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack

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
internal object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    /**
     * The serial name and element list are the shape formats see. The element is named "track",
     * while the event property is audioTrack, so renaming either side changes the written format.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved") {
        // A ContextualSerializer with no fallback resolves the AudioTrack serializer from the
        // format's SerializersModule when it is used, so the module must register one for this to
        // work.
        element("track", ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        // Stays null until the element is decoded; the presence check below is what makes the
        // later non-null assertion hold.
        var track: AudioTrack? = null
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // Decoders that return true here deliver elements in declared order without indices,
            // so the only element is read directly and marked as seen.
            if (decodeSequentially()) {
                track = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                    null
                )
                seenElements = 1
            } else {
                while (true) {
                    // Indexed path: the loop reads keys until DECODE_DONE, and any index other
                    // than 0 raises UnknownFieldException instead of being skipped. If the key
                    // repeats, the earlier track is passed as the previous value.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            track = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                track
                            )
                            seenElements = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // If the input had no "track", seenElements is still 0 and a missing-field error names
        // that element. For example, an empty object gives 0, so this branch runs.
        if (1 != seenElements) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // Safe to assert non-null here because a non-nullable element was decoded whenever
        // seenElements is 1.
        return SourceEvent.AudioTrackRemoved(track!!)
    }

    fun encode(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.audioTrack
            )
        }
    }
}
