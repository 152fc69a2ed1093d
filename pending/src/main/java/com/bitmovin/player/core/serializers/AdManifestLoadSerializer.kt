/*
 * Converts PlayerEvent.AdManifestLoad to and from kotlinx.serialization formats using a hand-built
 * descriptor with two elements: a required adConfig at index 0 and an optional adBreak at index 1.
 * Both values go through ContextualSerializer. A serializer registered in the format's serializers
 * module is used when one exists, and a PolymorphicSerializer otherwise. deserialize records which
 * indices it read in a bit mask and rejects input that lacks adConfig. serialize leaves out a null
 * adBreak unless the format asks for defaults.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {
    /**
     * Set once in init, where the order of the elements fixes the indices that deserialize and
     * serialize use.
     */
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2)
        pluginDescriptor.addElement("adConfig", false)
        pluginDescriptor.addElement("adBreak", true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential formats deliver every element in descriptor order, so both are read directly
        // and the mask is set to 3 (bits 1 and 2).
        if (beginStructure.decodeSequentially()) {
            adConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), null)
            adBreak = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), null)
            seen = 3
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                // -1 is the decoder's signal that the structure has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    adConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), adConfig)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    adBreak = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), adBreak)
                    seen = seen or 2
                } else {
                    // Indices outside 0..1 mean the input names an element this descriptor does
                    // not declare.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // Only bit 1 (adConfig) is required. For example, input with just adBreak gives seen = 2,
        // and 2 and 1 = 0, so the exception reports adConfig as missing.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, serialDescriptor)
        }
        // An adBreak element that never appeared yields null.
        val decodedAdBreak = if ((seen and 2) != 0) adBreak else null
        return PlayerEvent.AdManifestLoad(adConfig!!, decodedAdBreak)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), value.adConfig)
        // A null adBreak is skipped unless defaults are requested, which matches the optional flag
        // set in init.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.adBreak != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), value.adBreak)
        }
        beginStructure.endStructure(serialDescriptor)
    }
}
