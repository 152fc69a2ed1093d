/*
 * Converts PlayerEvent.AdManifestLoaded to and from kotlinx.serialization formats with three
 * elements: adConfig (index 0, required), adBreak (index 1, optional) and downloadTime (index 2, a
 * required Long). The ad values are resolved through ContextualSerializer with a
 * PolymorphicSerializer fallback. deserialize reads the elements either in fixed order or by
 * index, records each one in a bit mask (1, 2, 4) and checks the required bits before building the
 * event. serialize writes the elements in index order and drops a null adBreak unless defaults are
 * requested.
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
internal object AdManifestLoadedSerializer : KSerializer<PlayerEvent.AdManifestLoaded> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3)
        pluginDescriptor.addElement("adConfig", false)
        pluginDescriptor.addElement("adBreak", true)
        pluginDescriptor.addElement("downloadTime", false)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        // 0L only fills the variable until the element is read. A missing downloadTime is rejected
        // by the mask check, not defaulted.
        var downloadTime = 0L
        // Bit mask of the elements that were read
        var seen = 0
        // Sequential decoding supplies all three elements in order, hence seen = 7 (1 or 2 or 4).
        if (beginStructure.decodeSequentially()) {
            adConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), null)
            adBreak = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), null)
            downloadTime = beginStructure.decodeLongElement(serialDescriptor, 2)
            seen = 7
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed as the previous value, which the decoder may
                    // use if the element occurs more than once.
                    adConfig = beginStructure.decodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), adConfig)
                    seen = seen or 1
                } else if (decodeElementIndex == 1) {
                    adBreak = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), adBreak)
                    seen = seen or 2
                } else if (decodeElementIndex == 2) {
                    downloadTime = beginStructure.decodeLongElement(serialDescriptor, 2)
                    seen = seen or 4
                } else {
                    // Any index beyond 2 is an element unknown to this descriptor and ends
                    // decoding with an exception.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // Mask 5 covers adConfig (1) and downloadTime (4). For example, seen = 3 gives 3 and 5 =
        // 1, not 5, so downloadTime is reported missing. Whether adBreak is present never decides
        // the outcome.
        if ((seen and 5) != 5) {
            throwMissingFieldException(seen, 5, serialDescriptor)
        }
        // An adBreak element that never appeared yields null.
        val decodedAdBreak = if ((seen and 2) == 0) null else adBreak
        return PlayerEvent.AdManifestLoaded(adConfig!!, decodedAdBreak, downloadTime)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), value.adConfig)
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.adBreak != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>, emptyArray()), value.adBreak)
        }
        // downloadTime has no default check, so it is written for every value.
        beginStructure.encodeLongElement(serialDescriptor, 2, value.downloadTime)
        beginStructure.endStructure(serialDescriptor)
    }
}
