/*
 * Converts source audio-quality-list change events to and from a two-element structure holding an
 * old list and a new list. Each list is encoded through an ArrayList serializer whose items use
 * the format's contextual AudioQuality serializer. Deserialize reads both lists, either in index
 * order when the decoder allows sequential decoding or by looping over the reported indices, and
 * records each index in a bit mask; both bits must be set once the structure ends. Neither list
 * may be null, so both directions use the non-nullable element encoder and decoder.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {

    /**
     * Both elements are declared non-optional, which matches the bit-mask check that demands
     * indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged",
        null,
        2,
    ).apply {
        addElement("oldAudioQualities", false)
        addElement("newAudioQualities", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        val composite = decoder.beginStructure(descriptor)
        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        // Bit mask of the element indices that were read
        var seen = 0
        // Sequential decoding guarantees both elements in order, so the mask is set straight to 3.
        if (composite.decodeSequentially()) {
            oldAudioQualities = composite.decodeSerializableElement(
                descriptor,
                0,
                ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                null,
            )
            newAudioQualities = composite.decodeSerializableElement(
                descriptor,
                1,
                ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                null,
            )
            seen = 3
        } else {
            var reading = true
            while (reading) {
                // Each index read ORs its bit into the mask: 0 sets bit 1 and 1 sets bit 2. An
                // index beyond the two declared elements throws UnknownFieldException. A repeated
                // index passes the previously decoded list as the old value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        oldAudioQualities = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                            oldAudioQualities,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        newAudioQualities = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                            newAudioQualities,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // For example, a stream holding only newAudioQualities leaves seen at 2; 2 and 3 gives 2,
        // not 3, so the missing-field exception is thrown before the constructor runs.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The non-null assertions hold because reaching this line means both bits are set, and
        // each bit is set only right after its list was assigned.
        return SourceEvent.AudioQualitiesChanged(oldAudioQualities!!, newAudioQualities!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                value.oldAudioQualities,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ArrayListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())),
                value.newAudioQualities,
            )
        }
    }
}
