/*
 * Writes DecoderConfig as an empty structure and reads that structure back as DecoderConfig(null).
 * Because of this, nothing held in the original config is kept across serialization.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.decoder.DecoderConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DecoderConfigSerializer : KSerializer<DecoderConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.decoder.DecoderConfig", null, 0)

    override fun deserialize(decoder: Decoder): DecoderConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // The descriptor has zero elements, so in indexed mode the only accepted first index is
        // DECODE_DONE. Any key the format reports causes an UnknownFieldException.
        if (!compositeDecoder.decodeSequentially()) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index != DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The constructor argument is always null, whatever the encoded config contained.
        return DecoderConfig(null)
    }

    override fun serialize(encoder: Encoder, value: DecoderConfig) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
