/*
 * Converts audio playback quality change events to and from a two-element structure whose elements
 * are each an AudioQuality, looked up through the format's contextual serializer, and either may
 * be null. Deserialize reads both elements in index order when the decoder declares sequential
 * decoding; otherwise it loops over whatever indices the decoder reports and records each one in a
 * bit mask. After the structure ends, the mask must hold both bits or a missing-field error is
 * raised. Serialize writes the event's old quality at index 0 and its new quality at index 1, the
 * same slots whose decoded values deserialize passes to the constructor in that order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.AudioPlaybackQualityChanged> {

    /**
     * Both elements are marked non-optional, so an encoded structure must contain both even though
     * either value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged",
        null,
        2,
    ).apply {
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AudioPlaybackQualityChanged {
        val composite = decoder.beginStructure(descriptor)
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        // Bit mask of the element indices that were read
        var seen = 0
        // In sequential mode the decoder promises every element in index order, so both are read
        // directly and the mask is set to 3 (bits 1 and 2) with no per-element tracking.
        if (composite.decodeSequentially()) {
            sourceQuality = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                null,
            )
            targetQuality = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                null,
            )
            seen = 3
        } else {
            var reading = true
            while (reading) {
                // Indices may arrive in any order. A repeated index decodes again and passes the
                // earlier value as the previous one. Any index other than 0 or 1 aborts with
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        sourceQuality = composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            sourceQuality,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            targetQuality,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both bits are required. If only index 0 arrived, seen is 1, and 1 and 3 gives 1, which
        // differs from 3, so the missing-field error reports index 1.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return PlayerEvent.AudioPlaybackQualityChanged(sourceQuality, targetQuality)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AudioPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.oldAudioQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.newAudioQuality,
            )
        }
    }
}
