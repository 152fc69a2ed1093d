/*
 * Encodes a cue-enter player event by copying its cue's start, end, text variants, html and image
 * into a CueEventSurrogate, adds the cue metadata converted to JSON by CueMetadataMapper, and
 * writes the result with the surrogate's generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueEnterSerializer : KSerializer<PlayerEvent.CueEnter> {

    /**
     * Reuses the surrogate's element layout under the event's own serial name, so the descriptor
     * describes exactly what serialize writes.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor(
        "PlayerEvent.CueEnter",
        CueEventSurrogate.serializer().descriptor,
    )

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PlayerEvent.CueEnter not implemented")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueEnter) {
        // Running inside with(value.cue) lets the bare names resolve to the cue's properties,
        // passed positionally in the surrogate's constructor order.
        val surrogate = with(value.cue) {
            CueEventSurrogate(
                start,
                end,
                text,
                styledText,
                html,
                image,
                CueMetadataMapper.toJsonElement(value.cue)
            )
        }
        encoder.encodeSerializableValue(CueEventSurrogate.serializer(), surrogate)
    }
}
