/*
 * Writes an EventMessage by copying its fields into an EventMessageSurrogate and encoding that
 * with the surrogate's generated serializer; decoding always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.emsg.EventMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [EventMessage] that encodes it through [EventMessageSurrogate].
 * Deserialization is not supported.
 */
internal object EventMessageSerializer : KSerializer<EventMessage> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = EventMessageSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: EventMessage) {
        val surrogate = EventMessageSurrogate(
            schemeIdUri = value.schemeIdUri,
            value = value.value,
            durationMs = value.durationMs,
            id = value.id,
            messageData = value.messageData,
            type = value.type,
        )

        encoder.encodeSerializableValue(EventMessageSurrogate.serializer(), surrogate)
    }

    /**
     * Returning Nothing still satisfies KSerializer, since Nothing is a subtype of EventMessage;
     * every call throws NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing EventMessage not implemented")
    }
}
