// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes SourceEvent.AudioDownloadQualityChanged in the same shape as plugin-generated code.
 * Both elements are required and each holds a nullable AudioQuality that is resolved through the
 * contextual serializer. A presence bit mask lets an absent element fail decoding instead of
 * quietly becoming null.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioDownloadQualityChangedSerializer : KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    /**
     * Element order fixes indices 0 and 1 for both deserialize and serialize. The serial names are
     * sourceQuality and targetQuality, but serialize reads oldAudioQuality and newAudioQuality, so
     * renaming either side changes the wire format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2).apply {
            // Passing false marks the element as not optional, which is what lets
            // throwMissingFieldException report it by name.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioDownloadQualityChanged {
        // Null is a valid decoded value here, so nullness cannot signal absence; the seen mask
        // does that instead.
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format supplies every element in descriptor order. Both
            // elements are read directly and the mask is set to 3 (binary 11) without tracking
            // each element.
            if (decodeSequentially()) {
                sourceQuality = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                    null,
                )
                targetQuality = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                    null,
                )
                seen = 3
            } else {
                // In keyed mode elements arrive in any order until DECODE_DONE, and an index
                // outside 0..1 throws UnknownFieldException.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // Passing the current value as previousValue lets a repeated key
                            // decode against the earlier occurrence. The bit is set either way, so
                            // a duplicate is not an error.
                            sourceQuality = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                previousValue = sourceQuality,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            targetQuality = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                previousValue = targetQuality,
                            )
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, input holding only sourceQuality gives seen = 1. Since 1 and 3 = 1, which
        // is not 3, throwMissingFieldException receives mask 1 against 3 and reports targetQuality
        // as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioDownloadQualityChanged(sourceQuality, targetQuality)
    }

    /**
     * Both elements are written unconditionally, including null values, because neither has a
     * default. Encoded output therefore always carries both bits that deserialize checks.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioDownloadQualityChanged) {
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
