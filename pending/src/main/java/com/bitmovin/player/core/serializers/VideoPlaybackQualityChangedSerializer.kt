/*
 * Converts PlayerEvent.VideoPlaybackQualityChanged to and from a two-element structure. Its serial
 * names, sourceQuality and targetQuality, differ from the event's properties, oldVideoQuality and
 * newVideoQuality. Both values are nullable VideoQuality objects written through a contextual
 * serializer with no fallback, so the format's serializers module must provide one for
 * VideoQuality. Decoding reads both elements in fixed order or by index, tracks each in a bit
 * mask, and maps them back onto the constructor: the old quality from sourceQuality and the new
 * quality from targetQuality.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2
    ).apply {
        // Index 0 carries the old quality and index 1 the new one. Serialize, both decode paths
        // and the constructor mapping all rely on this order.
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written explicitly rather than skipped, so both elements appear in the
            // output and decoding still sets both mask bits.
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.oldVideoQuality
            )
            encodeNullableSerializableElement(
                descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.newVideoQuality
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        var bitMask = 0

        decoder.decodeStructure(descriptor) {
            var index: Int

            // Sequential decoding reads index 0 and then index 1, and sets both bits at once.
            if (decodeSequentially()) {
                sourceQuality = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray())
                )
                targetQuality = decodeNullableSerializableElement(
                    descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray())
                )
                bitMask = 0b11
            } else {
                while (true) {
                    // The decoder reports which element comes next. Any index other than 0, 1 or
                    // DECODE_DONE reaches the else branch and throws UnknownFieldException.
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            // A repeated element overwrites the earlier value, which is passed in
                            // as the previous value.
                            sourceQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                sourceQuality,
                            )
                            bitMask = bitMask or 0b01
                        }

                        1 -> {
                            targetQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                targetQuality,
                            )
                            bitMask = bitMask or 0b10
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Violating expected 'PlayerEvent.VideoPlaybackQualityChanged' type (throw error)
        if (0b11 != (bitMask and 0b11)) {
            // Example: a structure holding only targetQuality set to null gives bitMask 0b10.
            // Masked with 0b11 that is 2, not 3, so decoding fails for sourceQuality, even though
            // a null value for it would have been accepted.
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }

        // The serial names are mapped back onto the event's property names here: sourceQuality
        // becomes oldVideoQuality and targetQuality becomes newVideoQuality.
        return PlayerEvent.VideoPlaybackQualityChanged(
            oldVideoQuality = sourceQuality,
            newVideoQuality = targetQuality,
        )
    }
}
