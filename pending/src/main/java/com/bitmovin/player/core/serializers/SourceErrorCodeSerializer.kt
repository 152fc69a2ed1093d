/*
 * Writes a SourceErrorCode as a bare integer taken from its value property rather than as an
 * object; decoding throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceErrorCodeSerializer : KSerializer<SourceErrorCode> {
    /**
     * Declared as a primitive INT so the descriptor matches the single encodeInt call; in JSON,
     * for example, a code appears as a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SourceErrorCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserialization of SourceErrorCode not implemented")

    override fun serialize(
        encoder: Encoder,
        value: SourceErrorCode,
    ) {
        encoder.encodeSourceErrorCode(value)
    }

    private fun Encoder.encodeSourceErrorCode(value: SourceErrorCode) {
        encodeInt(value.value)
    }
}
