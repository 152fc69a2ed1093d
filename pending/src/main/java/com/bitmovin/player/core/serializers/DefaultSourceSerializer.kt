/*
 * Encodes a Source2 by copying its id and config into a SourceSurrogate and writing that with the
 * surrogate's generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.source2.Source2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlin.NotImplementedError

internal object DefaultSourceSerializer : KSerializer<Source2> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = SourceSurrogate.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: Source2,
    ) {
        val surrogate = SourceSurrogate(
            id = value.id,
            config = value.config,
        )

        encoder.encodeSerializableValue(SourceSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultSource not implemented")
    }
}
