/*
 * Writes DefaultImaAdData by copying its ad properties one to one into an AdDataSurrogate, then
 * encoding the surrogate with its generated serializer. The descriptor comes from that serializer,
 * so the shape formats see is the surrogate's shape.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads4.DefaultImaAdData

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdDataSerializer : KSerializer<DefaultImaAdData> {
    override val descriptor = AdDataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DefaultImaAdData) = encode(encoder, value)

    override fun deserialize(decoder: Decoder) = throw NotImplementedError("Deserializing DefaultImaAdData not implemented")

    fun encode(encoder: Encoder, value: DefaultImaAdData) {
        // Named arguments tie each ad property to the surrogate field of the same name. A property
        // added to the ad data is written only after it is also added to AdDataSurrogate and
        // listed here. Order does not matter, but each name must match a surrogate parameter.
        val surrogate = with(value) {
            AdDataSurrogate(
                mimeType = mimeType,
                bitrate = bitrate,
                minBitrate = minBitrate,
                maxBitrate = maxBitrate,
                dealId = dealId,
                traffickingParameters = traffickingParameters,
                adTitle = adTitle,
                adSystem = adSystem,
                wrapperAdIds = wrapperAdIds,
                wrapperAdSystems = wrapperAdSystems,
                wrapperCreativeIds = wrapperCreativeIds,
                adDescription = adDescription,
                advertiser = advertiser,
                apiFramework = apiFramework,
                creative = creative,
                mediaFileId = mediaFileId,
                delivery = delivery,
                codec = codec,
                minSuggestedDuration = minSuggestedDuration,
                pricing = pricing,
                survey = survey
            )
        }
        encoder.encodeSerializableValue(AdDataSurrogate.serializer(), surrogate)
    }
}
