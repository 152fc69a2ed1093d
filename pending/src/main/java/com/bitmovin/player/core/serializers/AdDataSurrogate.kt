/*
 * Holds one ad's IMA and VAST metadata as a serializable value that implements ImaAdData. The
 * nested VAST types are marked Contextual, so their serializers are looked up at runtime from the
 * serializers module rather than generated here. A data class would compare its Array property by
 * reference, so equals and hashCode are written out to compare and hash that array by content
 * while treating all other properties structurally.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the type name used for this class in encoded data, independent of its Kotlin
 * package. Decoding therefore expects that same name.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdDataSurrogate")
internal data class AdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val dealId: String?,
    override val traffickingParameters: String?,
    override val adTitle: String?,
    @Contextual override val adSystem: AdSystem?,
    override val wrapperAdIds: Array<String>,
    override val wrapperAdSystems: List<@Contextual AdSystem>,
    override val wrapperCreativeIds: List<String>,
    override val adDescription: String?,
    @Contextual override val advertiser: Advertiser?,
    override val apiFramework: String?,
    @Contextual override val creative: Creative?,
    override val mediaFileId: String?,
    override val delivery: MediaFileDeliveryType?,
    override val codec: String?,
    override val minSuggestedDuration: Double?,
    @Contextual override val pricing: AdPricing?,
    @Contextual override val survey: AdSurvey?
) : ImaAdData {
    /**
     * Compares every property in declaration order. A property added to the constructor must also
     * be added here and in hashCode, in the same spirit, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: the same instance is equal to itself without checking its 21
        // properties.
        if (this === other) return true
        // Any other ImaAdData implementation is unequal here, even one holding identical values.
        // This also smart-casts other so its properties can be read below.
        if (other !is AdDataSurrogate) return false
        if (mimeType != other.mimeType) return false
        if (bitrate != other.bitrate) return false
        if (minBitrate != other.minBitrate) return false
        if (maxBitrate != other.maxBitrate) return false
        if (dealId != other.dealId) return false
        if (traffickingParameters != other.traffickingParameters) return false
        if (adTitle != other.adTitle) return false
        // Contextual types such as AdSystem, Advertiser, Creative, AdPricing and AdSurvey are
        // compared by their own equals, whatever that defines.
        if (adSystem != other.adSystem) return false
        // Arrays are compared by content here
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false
        // The lists use structural equality, so element order matters: two lists holding the same
        // AdSystems in a different order are unequal.
        if (wrapperAdSystems != other.wrapperAdSystems) return false
        if (wrapperCreativeIds != other.wrapperCreativeIds) return false
        if (adDescription != other.adDescription) return false
        if (advertiser != other.advertiser) return false
        if (apiFramework != other.apiFramework) return false
        if (creative != other.creative) return false
        if (mediaFileId != other.mediaFileId) return false
        if (delivery != other.delivery) return false
        if (codec != other.codec) return false
        if (minSuggestedDuration != other.minSuggestedDuration) return false
        if (pricing != other.pricing) return false
        if (survey != other.survey) return false

        // Reached only when every property matched, with nulls equal to nulls.
        return true
    }

    override fun hashCode(): Int {
        // A null mimeType seeds the hash with 0.
        var result = mimeType?.hashCode() ?: 0
        // An Int hashes to itself, so a null bitrate and a bitrate of 0 add the same amount. For
        // example, mimeType null and bitrate 5 give 31 * 0 + 5 = 5.
        result = 31 * result + (bitrate ?: 0)
        result = 31 * result + (minBitrate ?: 0)
        result = 31 * result + (maxBitrate ?: 0)
        result = 31 * result + (dealId?.hashCode() ?: 0)
        result = 31 * result + (traffickingParameters?.hashCode() ?: 0)
        result = 31 * result + (adTitle?.hashCode() ?: 0)
        result = 31 * result + (adSystem?.hashCode() ?: 0)
        // contentHashCode pairs with the contentEquals check in equals, so arrays holding the same
        // strings in the same order hash alike. An empty array contributes 1, not 0.
        result = 31 * result + wrapperAdIds.contentHashCode()
        // List hashCode is element-wise, matching the structural == used for the lists in equals.
        result = 31 * result + wrapperAdSystems.hashCode()
        result = 31 * result + wrapperCreativeIds.hashCode()
        result = 31 * result + (adDescription?.hashCode() ?: 0)
        result = 31 * result + (advertiser?.hashCode() ?: 0)
        result = 31 * result + (apiFramework?.hashCode() ?: 0)
        result = 31 * result + (creative?.hashCode() ?: 0)
        result = 31 * result + (mediaFileId?.hashCode() ?: 0)
        result = 31 * result + (delivery?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (minSuggestedDuration?.hashCode() ?: 0)
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        // Multiplying by 31 can overflow Int. The value simply wraps, which is harmless because
        // only equal objects must share a hash.
        return result
    }
}
