/*
 * Encodes a PlayerEvent.CueExit by flattening its cue's start, end, text forms, image and metadata
 * into a CueEventSurrogate and writing that; decoding throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueExitSerializer : KSerializer<PlayerEvent.CueExit> {
    /**
     * Reuses the surrogate's element layout but reports the serial name PlayerEvent.CueExit, so
     * formats that record or match names see the event type rather than the surrogate's.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptor(
            "PlayerEvent.CueExit",
            CueEventSurrogate.serializer().descriptor,
        )

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing PlayerEvent.CueExit not implemented")

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.CueExit,
    ) {
        encoder.encodeCueExit(value)
    }

    private fun Encoder.encodeCueExit(value: PlayerEvent.CueExit) {
        val surrogate =
            CueEventSurrogate(
                start = value.cue.start,
                end = value.cue.end,
                text = value.cue.text,
                styledText = value.cue.styledText,
                html = value.cue.html,
                image = value.cue.image,
                metadata = value.cue.toMetadata(),
            )
        // Only fields of the cue are written; nothing else on the event reaches the output.
        encodeSerializableValue(CueEventSurrogate.serializer(), surrogate)
    }
}
