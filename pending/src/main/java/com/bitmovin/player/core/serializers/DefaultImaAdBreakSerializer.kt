/*
 * Writes an AdSchedule by copying its fields into an ImaAdBreakSurrogate and encoding that
 * surrogate with its generated serializer. The output therefore has exactly the surrogate's shape.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads4.AdSchedule
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [AdSchedule].
 */
public object DefaultImaAdBreakSerializer : KSerializer<AdSchedule> {

    /**
     * The descriptor is taken from the surrogate's serializer, so it matches the structure that
     * encode actually writes.
     */
    public override val descriptor: SerialDescriptor = ImaAdBreakSurrogate.serializer().descriptor

    public override fun deserialize(decoder: Decoder): AdSchedule {
        throw NotImplementedError("Deserializing DefaultImaAdBreak is not implemented")
    }

    public override fun serialize(encoder: Encoder, value: AdSchedule) = encode(encoder, value)

    private fun encode(encoder: Encoder, value: AdSchedule) {
        val surrogate = ImaAdBreakSurrogate(
            replaceContentDuration = value.replaceContentDuration,
            id = value.id,
            scheduleTime = value.scheduleTime,
            fallbackTags = value.fallbackTags,
            position = value.position,
            skippableAfter = value.skippableAfter,
            tag = value.tag,
            currentFallbackIndex = value.currentFallbackIndex,
            ads = value.ads,
        )

        // Encoding is delegated as a whole value, not element by element, so the surrogate's own
        // rules decide field order and which defaults are written.
        encoder.encodeSerializableValue(ImaAdBreakSurrogate.serializer(), surrogate)
    }
}
