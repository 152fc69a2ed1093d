/*
 * Writes a Metadata by collecting its entries into a list and encoding a MetadataSurrogate made of
 * that list and the start time. It uses the surrogate's descriptor as its own.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MetadataSerializer : KSerializer<Metadata> {

    override val descriptor: SerialDescriptor = MetadataSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing Metadata not implemented")
    }

    override fun serialize(encoder: Encoder, value: Metadata) {
        // Entries are read by index from 0 to length() minus 1, and each one is asserted non-null.
        // A length of 0 yields an empty list.
        val surrogate = MetadataSurrogate(
            entries = List(value.length()) { index -> value.get(index)!! },
            startTime = value.startTime,
        )
        encoder.encodeSerializableValue(MetadataSurrogate.serializer(), surrogate)
    }
}
