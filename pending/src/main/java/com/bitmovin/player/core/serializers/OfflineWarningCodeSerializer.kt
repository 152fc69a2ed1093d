/*
 * Turns an offline warning code into a single integer for kotlinx serialization, and fails on any
 * attempt to read one back.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [OfflineWarningCode], written as its integer value.
 * Deserialization is not supported.
 */
internal object OfflineWarningCodeSerializer : KSerializer<OfflineWarningCode> {
    /**
     * Declares the INT kind that serialize writes with encodeInt, so the two must change together.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OfflineWarningCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineWarningCode not implemented")
    }

    override fun serialize(encoder: Encoder, value: OfflineWarningCode) {
        // Only the numeric value property is written, so nothing else about the code reaches the
        // output.
        encoder.encodeInt(value.value)
    }
}
