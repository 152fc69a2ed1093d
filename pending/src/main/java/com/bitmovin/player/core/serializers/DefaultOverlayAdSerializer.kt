/*
 * Writes a DefaultOverlayAd by copying its size, linearity, id, media URL, click-through URL and
 * data into a DefaultOverlayAdSurrogate. It then encodes the surrogate with the surrogate's
 * serializer and exposes that serializer's descriptor.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads3.DefaultOverlayAd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultOverlayAdSerializer : KSerializer<DefaultOverlayAd> {

    override val descriptor = DefaultOverlayAdSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DefaultOverlayAd) = encode(encoder, value)

    override fun deserialize(decoder: Decoder) =
        throw NotImplementedError("Deserializing DefaultOverlayAd not implemented")

    fun encode(encoder: Encoder, value: DefaultOverlayAd) {
        val surrogate = with(value) {
            // The arguments are positional, so their order must follow the surrogate constructor's
            // parameter order. A swap between two values of the same type would go unnoticed by
            // the compiler.
            DefaultOverlayAdSurrogate(
                width,
                height,
                isLinear,
                id,
                mediaFileUrl,
                clickThroughUrl,
                data,
            )
        }
        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.serializer(), surrogate)
    }
}
