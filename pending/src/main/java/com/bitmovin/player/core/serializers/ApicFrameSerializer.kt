/*
 * Encodes an ApicFrame by copying its six fields into an ApicFrameSurrogate and writing that with
 * the surrogate's generated serializer, so the output's shape and serial name are the surrogate's;
 * decoding is not supported and throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ApicFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ApicFrameSerializer : KSerializer<ApicFrame> {
    /**
     * Sharing the surrogate's descriptor keeps the declared shape equal to what serialize actually
     * writes.
     */
    override val descriptor: SerialDescriptor = ApicFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing ApicFrame not implemented")

    override fun serialize(encoder: Encoder, value: ApicFrame) = encoder.encodeApicFrame(value)

    private fun Encoder.encodeApicFrame(value: ApicFrame) {
        val surrogate =
            ApicFrameSurrogate(
                mimeType = value.mimeType,
                description = value.description,
                pictureType = value.pictureType,
                pictureData = value.pictureData,
                id = value.id,
                type = value.type,
            )
        encodeSerializableValue(ApicFrameSurrogate.serializer(), surrogate)
    }
}
