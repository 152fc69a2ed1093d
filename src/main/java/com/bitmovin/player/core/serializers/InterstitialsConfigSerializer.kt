/*
 * Maps an InterstitialsConfig to an empty structure and back. Serializing writes no elements.
 * Deserializing accepts only an empty structure and always returns a config constructed with two
 * nulls, so any values the original config held are not carried through.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.interstitials.InterstitialsConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object InterstitialsConfigSerializer : KSerializer<InterstitialsConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.advertising.interstitials.InterstitialsConfig",
        null,
        0
    )

    override fun deserialize(decoder: Decoder): InterstitialsConfig {
        val composite = decoder.beginStructure(descriptor)
        // In the non-sequential path one index read is enough: DECODE_DONE ends the structure, and
        // any other index is rejected before more input is consumed.
        if (!composite.decodeSequentially()) {
            // The descriptor has no elements, so any index is unknown
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return InterstitialsConfig(null, null)
    }

    override fun serialize(encoder: Encoder, value: InterstitialsConfig) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
