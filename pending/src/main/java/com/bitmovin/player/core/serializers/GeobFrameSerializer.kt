/*
 * Writes an ID3 GeobFrame by copying its fields into a GeobFrameSurrogate and encoding that with
 * the surrogate's generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.GeobFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GeobFrameSerializer : KSerializer<GeobFrame> {
    /**
     * Using the surrogate's descriptor keeps the declared shape identical to what serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = GeobFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): GeobFrame {
        throw NotImplementedError("Deserializing GeobFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: GeobFrame) {
        // The mime type, file name, description, data, id and type are each passed over one to
        // one.
        encoder.encodeSerializableValue(
            serializer = GeobFrameSurrogate.serializer(),
            value = GeobFrameSurrogate(
                mimeType = value.mimeType,
                filename = value.filename,
                description = value.description,
                data = value.data,
                id = value.id,
                type = value.type
            )
        )
    }
}
