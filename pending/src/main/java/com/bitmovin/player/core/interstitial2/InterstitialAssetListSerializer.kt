/*
 * Decodes an asset list from a JSON object: the ASSETS array goes through a private surrogate, and
 * InterstitialAsset's own serializer decodes each of its entries. Every other top-level key is
 * kept as a custom attribute, and encoding throws.
 */
package com.bitmovin.player.core.interstitial2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object InterstitialAssetListSerializer : KSerializer<InterstitialAssetList> {
    private val surrogateSerializer = InterstitialAssetListSurrogate.serializer()

    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor

    @Serializable
    @SerialName("com.bitmovin.player.advertising.interstitials.model.InterstitialAssetListSerializer.InterstitialAssetListSurrogate")
    private data class InterstitialAssetListSurrogate(
        /**
         * The list of assets.
         */
        @SerialName("ASSETS")
        val assets: List<InterstitialAsset>,
    )

    override fun deserialize(decoder: Decoder): InterstitialAssetList {
        /**
         * Fails with IllegalArgumentException for a non-JSON format, because the raw JSON object
         * is needed to collect the unknown keys.
         */
        require(decoder is JsonDecoder) { "This serializer only works with JSON" }
        val jsonElement = decoder.decodeJsonElement().jsonObject
        val surrogate = decoder.json.decodeFromJsonElement(surrogateSerializer, jsonElement)
        /**
         * The descriptor's element names are the serial names, so only "ASSETS" counts as defined;
         * for {"ASSETS":[],"X-A":1} the custom attributes hold just "X-A".
         */
        val definedAttributes = descriptor.elementNames.toSet()
        val customAttributes = jsonElement.filterKeys { it !in definedAttributes }

        return InterstitialAssetList(
            assets = surrogate.assets,
            customAttributes = CustomAttributes.of(customAttributes),
        )
    }

    override fun serialize(encoder: Encoder, value: InterstitialAssetList): Unit = throw IllegalStateException("Not supported!")
}
