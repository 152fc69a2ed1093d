/*
 * Lets an OfflineErrorCode appear in serialized output as a bare number instead of a nested
 * object.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineErrorCode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes an [OfflineErrorCode] as its int value. Deserialization is not supported.
 */
internal object OfflineErrorCodeSerializer : KSerializer<OfflineErrorCode> {
    /**
     * The INT primitive kind tells formats to expect one scalar, so encode must write exactly one
     * int and nothing else.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OfflineErrorCode) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineErrorCode not implemented")
    }

    fun encode(encoder: Encoder, value: OfflineErrorCode) {
        // Only the numeric value is written; no name or other state of the error code is kept.
        encoder.encodeInt(value.value)
    }
}
