/*
 * Converts a SourceEvent.AudioQualityChanged to and from a two-element structure. Each
 * AudioQuality value goes through whatever serializer the format's SerializersModule registers for
 * that type. The descriptor, serialize and deserialize all address the elements by the same
 * indexes, 0 and 1, so all three must change together. Decoding gathers both values into locals,
 * records in a bit mask which ones arrived, and builds the event only after checking the mask.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    /**
     * Index 0 is named sourceQuality and carries oldAudioQuality, and index 1 is named
     * targetQuality and carries newAudioQuality. Both are marked required, so input that lacks
     * either key fails to decode even though the values themselves may be null.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
    ) {
        element("sourceQuality", ContextualSerializer(AudioQuality::class, null, emptyArray()).descriptor, isOptional = false)
        element("targetQuality", ContextualSerializer(AudioQuality::class, null, emptyArray()).descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        val composite = encoder.beginStructure(descriptor)
        // The nullable element form allows either quality to be written as null.
        composite.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.oldAudioQuality)
        composite.encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.newAudioQuality)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        // Bit mask of the elements that were read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // When the format promises every element in descriptor order, both are read straight
            // through and the mask is set to 3, meaning bits 0 and 1 are both present.
            if (decodeSequentially()) {
                oldAudioQuality = decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()))
                newAudioQuality = decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()))
                seen = 3
            } else {
                @Suppress("LoopWithTooManyJumpStatements")
                while (true) {
                    // Otherwise keys can arrive in any order. Bit 0 marks index 0 and bit 1 marks
                    // index 1, and an index outside the descriptor raises UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with it available.
                            oldAudioQuality = decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), oldAudioQuality)
                            seen = seen or 1
                        }
                        1 -> {
                            newAudioQuality = decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), newAudioQuality)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Both bits are required. For example, if only sourceQuality arrived, seen is 1, and 1 and
        // 3 gives 1, so a missing-field exception names the absent element.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioQualityChanged(oldAudioQuality, newAudioQuality)
    }
}
