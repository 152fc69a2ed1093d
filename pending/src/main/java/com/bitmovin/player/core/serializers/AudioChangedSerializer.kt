/*
 * Converts SourceEvent.AudioChanged to and from a structure with two elements. Index 0,
 * sourceAudio, holds the old track and index 1, targetAudio, holds the new one. Both go through a
 * contextual AudioTrack serializer, which is looked up in the format's serializers module at
 * runtime and has no fallback. Decoding accepts elements either in fixed sequential order or by
 * index, and records which ones arrived in a bit mask. It rejects input that lacks either element,
 * even though both values may be null. Serialization always writes both elements in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    /**
     * Both elements are declared non-optional, so formats treat both keys as required. The wire
     * names sourceAudio and targetAudio differ from the property names oldAudioTrack and
     * newAudioTrack.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2).apply {
            addElement("sourceAudio", false)
            addElement("targetAudio", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        var sourceAudio: AudioTrack? = null
        var targetAudio: AudioTrack? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        val compositeDecoder = decoder.beginStructure(descriptor)

        // In sequential mode the format supplies every element in descriptor order, so both are
        // read directly. The mask is then set to 3 (binary 11) in one step.
        if (compositeDecoder.decodeSequentially()) {
            sourceAudio = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                previousValue = null,
            )
            targetAudio = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                previousValue = null,
            )
            seenFields = 3
        } else {
            // In indexed mode elements can come in any order. Each read ORs its bit into the mask,
            // so input holding only targetAudio ends with mask 2. If a key repeats, previousValue
            // passes in the value already decoded.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        sourceAudio = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            previousValue = sourceAudio,
                        )
                        seenFields = seenFields or (1 shl 0)
                    }

                    1 -> {
                        targetAudio = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            previousValue = targetAudio,
                        )
                        seenFields = seenFields or (1 shl 1)
                    }

                    // DECODE_DONE ends the loop. Any index outside 0..1 throws
                    // UnknownFieldException.
                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Both bits must be set. With mask 2, throwMissingFieldException reports sourceAudio as
        // missing. An element that was present but decoded as null still sets its bit, so null
        // tracks pass this check.
        if ((seenFields and 3) != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // The element names map onto the constructor like this: sourceAudio becomes oldAudioTrack
        // and targetAudio becomes newAudioTrack.
        return SourceEvent.AudioChanged(
            oldAudioTrack = sourceAudio,
            newAudioTrack = targetAudio,
        )
    }

    /**
     * Writes both elements every time, null values included, in the index order that sequential
     * decoding expects.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
            value = value.oldAudioTrack,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
            value = value.newAudioTrack,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
