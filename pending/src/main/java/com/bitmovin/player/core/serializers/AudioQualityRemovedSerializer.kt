/*
 * Converts a SourceEvent.AudioQualityRemoved to and from a one-element structure holding its
 * AudioQuality, which goes through the contextual serializer registered for that type. Decoding
 * follows the same steps as AudioQualityChangedSerializer: read into a local, record presence in a
 * flag, check the flag, then build the event.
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
internal object AudioQualityRemovedSerializer : KSerializer<SourceEvent.AudioQualityRemoved> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved") {
        element("audioQuality", ContextualSerializer(AudioQuality::class, null, emptyArray()).descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityRemoved) {
        val composite = encoder.beginStructure(descriptor)
        // The non-nullable element form is used here, unlike the two nullable elements of the
        // changed event.
        composite.encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.audioQuality)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityRemoved {
        var audioQuality: AudioQuality? = null
        // Bit mask of the elements that were read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                audioQuality = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()))
                // There is only one element, so seen is assigned 1 directly instead of being
                // OR-ed.
                seen = 1
            } else {
                @Suppress("LoopWithTooManyJumpStatements")
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            audioQuality = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), audioQuality)
                            // Assigning rather than OR-ing is enough here, because 1 already means
                            // the single element is present.
                            seen = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // If the input ended without the audioQuality key, seen stays 0 and a missing-field
        // exception is thrown before the event is built.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Reaching this line means index 0 was decoded through the non-nullable path, which is
        // what the non-null assertion relies on.
        return SourceEvent.AudioQualityRemoved(audioQuality!!)
    }
}
