/*
 * Converts SourceEvent.AudioTrackChanged to and from a two-element structure with
 * kotlinx.serialization, written out by hand instead of generated. Element 0 carries oldAudioTrack
 * and element 1 carries newAudioTrack, and each call builds a fresh ClassSerializer for
 * AudioTrack. deserialize records which elements arrived in a bit mask and requires both before it
 * builds the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AbstractTextAppender
import unnamed.ClassSerializer
import unnamed.ComposePathHelpers

object AudioTrackChangedEventSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    /**
     * The element names are sourceAudio and targetAudio, and the indices 0 and 1 used below must
     * follow this order of addition.
     */
    override val descriptor: SerialDescriptor =
        ComposePathHelpers.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false).also {
            it.addElement("targetAudio", false)
        }
    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        decoder.beginStructure(descriptor).let { composite ->
            var mask0 = 0
            var local0: com.bitmovin.player.api.media.audio.AudioTrack? = null
            var local1: com.bitmovin.player.api.media.audio.AudioTrack? = null
            // Formats that promise every element in order skip the index loop, so both elements
            // are read once and the mask is set to 3 directly.
            if (composite.decodeSequentially()) {
                local0 = composite.decodeNullableSerializableElement(descriptor, 0, ClassSerializer(AudioTrack::class, null, arrayOf()), null)
                local1 = composite.decodeNullableSerializableElement(descriptor, 1, ClassSerializer(AudioTrack::class, null, arrayOf()), null)
                mask0 = 3
            } else {
                var done0 = false
                loop@ while (!done0) {
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            // If an index repeats, the earlier value is passed in and the later
                            // read replaces it.
                            local0 = composite.decodeNullableSerializableElement(descriptor, 0, ClassSerializer(AudioTrack::class, null, arrayOf()), local0)
                            // A null that is present still sets its bit, so null tracks are
                            // accepted but missing ones are not.
                            mask0 = mask0 or 0x1
                        }
                        1 -> {
                            local1 = composite.decodeNullableSerializableElement(descriptor, 1, ClassSerializer(AudioTrack::class, null, arrayOf()), local1)
                            mask0 = mask0 or 0x2
                        }
                        CompositeDecoder.DECODE_DONE -> done0 = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor)
            // Example: input with only sourceAudio leaves the mask at 1, and 1 and 3 is 1, not 3,
            // so the helper gets mask 1 against the required 3.
            if ((mask0 and 3) != 3) {
                AbstractTextAppender.throwMissingFieldsByMask(descriptor, mask0, 3)
            }
            return SourceEvent.AudioTrackChanged(local0, local1)
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.beginStructure(descriptor).let { composite ->
            composite.encodeNullableSerializableElement<AudioTrack>(descriptor, 0, ClassSerializer(AudioTrack::class, null, arrayOf()), value.oldAudioTrack)
            composite.encodeNullableSerializableElement<AudioTrack>(descriptor, 1, ClassSerializer(AudioTrack::class, null, arrayOf()), value.newAudioTrack)
            composite.endStructure(descriptor)
        }
    }
}
