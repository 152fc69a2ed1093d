/*
 * Encodes and decodes a BufferMediaTypeConfig as a one-element structure holding its forward
 * duration, treating 50.0 as the default on both sides. Serialize drops the element when it equals
 * that default, and deserialize fills the default back in when the element is absent. An omitted
 * value therefore round-trips to the same config.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Custom serializer for [BufferMediaTypeConfig] that pass in a default value for [BufferMediaTypeConfig.forwardDuration]
 * constructor arg when none provided.
 */
internal object BufferMediaTypeConfigSerializer : KSerializer<BufferMediaTypeConfig> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.buffer.BufferMediaTypeConfig",
        null,
        1,
    ).apply {
        // Optional, so an absent key is accepted rather than reported as missing.
        addElement("forwardDuration", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BufferMediaTypeConfig) {
        val composite = encoder.beginStructure(descriptor)
        // The value is written when the format asks for defaults or when it differs from 50.0:
        // 30.0 is written and 50.0 is left out. NaN compares unequal to 50.0, so it is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.forwardDuration.compareTo(50.0) != 0) {
            composite.encodeDoubleElement(descriptor, 0, value.forwardDuration)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BufferMediaTypeConfig {
        var foundForwardDuration = false
        // Placeholder only; it is never returned, because absence maps to the default.
        var forwardDuration = 0.0

        val delegateDecoder = decoder.beginStructure(descriptor)
        if (delegateDecoder.decodeSequentially()) {
            forwardDuration = delegateDecoder.decodeDoubleElement(descriptor, 0)
            foundForwardDuration = true
        } else {
            loop@ while (true) {
                when (val index = delegateDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        forwardDuration = delegateDecoder.decodeDoubleElement(descriptor, 0)
                        foundForwardDuration = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        delegateDecoder.endStructure(descriptor)

        // This 50.0 must match the one in serialize, or omitted values would decode to a different
        // duration.
        return BufferMediaTypeConfig(forwardDuration = if (foundForwardDuration) forwardDuration else 50.0)
    }
}
