/*
 * Decodes one interstitial asset from a JSON object by reading URI and DURATION through a private
 * surrogate and keeping every remaining key of the same object as a custom attribute. The list
 * serializer reaches this code for each entry of ASSETS, and encoding throws.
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

internal object InterstitialAssetSerializer : KSerializer<InterstitialAsset> {
    private val surrogateSerializer = InterstitialAssetSurrogate.serializer()

    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor

    @Serializable
    @SerialName("com.bitmovin.player.advertising.interstitials.model.InterstitialAssetSerializer.InterstitialAssetSurrogate")
    private data class InterstitialAssetSurrogate(
        /**
         * The URI of the asset.
         */
        @SerialName("URI")
        val uri: String,

        /**
         * The duration of the asset.
         */
        @SerialName("DURATION")
        val duration: Double,
    )

    override fun deserialize(decoder: Decoder): InterstitialAsset {
        require(decoder is JsonDecoder) { "This serializer only works with JSON" }
        /**
         * The object is decoded once into a JsonElement so that it can be read twice, by the
         * surrogate and by the key filter; an element that is not an object fails in jsonObject.
         */
        val jsonElement = decoder.decodeJsonElement().jsonObject
        val surrogate = decoder.json.decodeFromJsonElement(surrogateSerializer, jsonElement)
        val definedAttributes = descriptor.elementNames.toSet()
        /**
         * Keys match case-sensitively: {"URI":"a.mp4","DURATION":10.0,"uri":"b"} keeps only "uri"
         * as a custom attribute.
         */
        val customAttributes = jsonElement.filterKeys { it !in definedAttributes }

        return InterstitialAsset(
            uri = surrogate.uri,
            duration = surrogate.duration,
            customAttributes = CustomAttributes.of(customAttributes),
        )
    }

    override fun serialize(encoder: Encoder, value: InterstitialAsset): Unit = throw IllegalStateException("Not supported!")
}
