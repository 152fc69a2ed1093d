/*
 * Converts HlsConfig, which has one optional element, interstitialsConfig. Its serializer must
 * come from the format's serializers module, because the ContextualSerializer has no fallback.
 * serialize omits the element when it equals a default-constructed InterstitialsConfig.
 * deserialize restores that default when the element is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.HlsConfig
import com.bitmovin.player.api.advertising.interstitials.InterstitialsConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object HlsConfigSerializer : KSerializer<HlsConfig> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.HlsConfig", null, 1)
        pluginDescriptor.addElement("interstitialsConfig", true)
        descriptor = pluginDescriptor
    }

    override fun serialize(encoder: Encoder, value: HlsConfig) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        // The comparison relies on InterstitialsConfig equality. A value equal to the default is
        // dropped unless the format asks for defaults to be encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.interstitialsConfig != InterstitialsConfig()) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, ContextualSerializer(InterstitialsConfig::class, null, emptyArray()), value.interstitialsConfig)
        }
        beginStructure.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): HlsConfig {
        // A single element needs only a flag instead of a bit mask.
        val seen: Boolean
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        var interstitialsConfig: InterstitialsConfig? = null
        if (beginStructure.decodeSequentially()) {
            // Sequential decoding supplies the element, so it counts as seen.
            seen = true
            interstitialsConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(InterstitialsConfig::class, null, emptyArray()), null)
        } else {
            var found = false
            var decoding = true
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    // Passing the current value lets a format that meets the element twice update
                    // it.
                    interstitialsConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(InterstitialsConfig::class, null, emptyArray()), interstitialsConfig)
                    found = true
                } else {
                    // Only index 0 is defined, and any other index is rejected.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Copied out of the loop so that seen is assigned exactly once on both branches.
            seen = found
        }
        beginStructure.endStructure(serialDescriptor)
        // A missing element falls back to the default configuration
        val decodedConfig = if (!seen) InterstitialsConfig() else interstitialsConfig!!
        return HlsConfig(decodedConfig)
    }
}
