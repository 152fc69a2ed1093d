/*
 * Encodes a player error code as a bare int taken from its value property. The descriptor declares
 * an INT primitive to match.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerErrorCode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlayerErrorCodeSerializer : KSerializer<PlayerErrorCode> {

    /**
     * Other descriptors, such as the error event's "code" element, reuse this one and so treat the
     * code as an int.
     */
    override val descriptor = PrimitiveSerialDescriptor("PlayerErrorCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: PlayerErrorCode) =
        encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of PlayerErrorCode not implemented")
    }
}
