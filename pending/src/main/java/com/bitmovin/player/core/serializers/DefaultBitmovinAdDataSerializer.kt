/*
 * Writes a DefaultBitmovinAdData by copying its mime type and three bitrate fields into a
 * BitmovinAdDataSurrogate and encoding that. The output shape is therefore whatever the
 * surrogate's generated serializer produces.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.DefaultBitmovinAdData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultBitmovinAdDataSerializer : KSerializer<DefaultBitmovinAdData> {

    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * emits.
     */
    override val descriptor: SerialDescriptor = BitmovinAdDataSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultBitmovinAdData not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultBitmovinAdData) {
        // Arguments are passed by position, so their order must match the surrogate constructor.
        val surrogate = BitmovinAdDataSurrogate(value.mimeType, value.bitrate, value.minBitrate, value.maxBitrate)
        encoder.encodeSerializableValue(BitmovinAdDataSurrogate.serializer(), surrogate)
    }
}
