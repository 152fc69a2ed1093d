/*
 * Writes an ID3 PrivFrame by copying its owner, private data, id and type into a
 * PrivFrameSurrogate and encoding that, with the surrogate's descriptor reused as its own; reading
 * one back always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.PrivFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PrivFrameSerializer : KSerializer<PrivFrame> {

    override val descriptor = PrivFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PrivFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: PrivFrame) {
        val privFrameSurrogate = PrivFrameSurrogate(value.owner, value.privateData, value.id, value.type)
        encoder.encodeSerializableValue(PrivFrameSurrogate.serializer(), privFrameSurrogate)
    }
}
