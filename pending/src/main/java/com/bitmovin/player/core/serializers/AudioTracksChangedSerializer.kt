/*
 * Converts an AudioTracksChanged event to and from a structure with two required elements: the old
 * audio track list and the new one. The descriptor fixes the element names and the indices 0 and
 * 1, and serialize and deserialize both rely on them, so all three must change together. Each list
 * item goes through a contextual serializer, so the format's serializers module must supply one
 * for AudioTrack at run time. Decoding collects both lists, records which ones arrived in a bit
 * mask, and only then builds the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    /**
     * The serial name and the order of the addElement calls set the element indices. Passing false
     * marks each element as not optional, which the missing-field check in deserialize relies on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged",
            null,
            2,
        ).apply {
            addElement("oldAudioTracks", false)
            addElement("newAudioTracks", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioTracksChanged,
    ) {
        encoder.encodeStructure(descriptor) {
            // Index 0 must match the position of oldAudioTracks in the descriptor. No fallback
            // serializer is given, so encoding fails if the module has no contextual entry for
            // AudioTrack.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value.oldAudioTracks,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                value.newAudioTracks,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        val composite = decoder.beginStructure(descriptor)
        var oldAudioTracks: List<AudioTrack>? = null
        var newAudioTracks: List<AudioTrack>? = null
        // Bit 0 is set once the old list is read, and bit 1 once the new list is read.
        var seen = 0

        if (composite.decodeSequentially()) {
            oldAudioTracks =
                composite.decodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                    null,
                )
            newAudioTracks =
                composite.decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                    null,
                )
            // In sequential mode the decoder delivers every element in index order, so both bits
            // are set at once.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // Any earlier value is passed as the previous value, so a repeated element
                        // reaches the list serializer together with what was already read.
                        oldAudioTracks =
                            composite.decodeSerializableElement(
                                descriptor,
                                0,
                                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                                oldAudioTracks,
                            )
                        seen = seen or 1
                    }

                    1 -> {
                        newAudioTracks =
                            composite.decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())),
                                newAudioTracks,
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
            // For example, input with only newAudioTracks leaves seen at 2. Since 2 and 3 is 2,
            // not 3, the exception reports oldAudioTracks as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SourceEvent.AudioTracksChanged(
            oldAudioTracks = oldAudioTracks!!,
            newAudioTracks = newAudioTracks!!,
        )
    }
}
