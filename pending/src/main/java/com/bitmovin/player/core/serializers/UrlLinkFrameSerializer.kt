/*
 * Writes a UrlLinkFrame by copying its description, url, id and type into a UrlLinkFrameSurrogate.
 * It then encodes that with the surrogate's generated serializer. Reading is not supported:
 * deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlLinkFrameSerializer : KSerializer<UrlLinkFrame> {
    /**
     * Reuses the surrogate's descriptor, so the declared shape matches what serialize writes.
     */
    override val descriptor: SerialDescriptor = UrlLinkFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UrlLinkFrame) {
        val surrogate = UrlLinkFrameSurrogate(
            description = value.description,
            url = value.url,
            id = value.id,
            type = value.type,
        )
        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of UrlLinkFrame not implemented")
    }
}
