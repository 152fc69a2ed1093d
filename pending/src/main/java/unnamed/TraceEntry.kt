/*
 * Holds one ad entry's properties, from ad system and pricing to the VAST ad tag URI and wrapper
 * flags, with equals, hashCode and toString all covering the same sixteen properties. As an
 * IntProvider it reports its sequence.
 */
package unnamed

import java.util.ArrayList

class TraceEntry(
    val id: String?,
    val conditionalAd: Boolean?,
    val sequence: Int?,
    val adSystem: AdSystem2,
    val impressions: ArrayList<Any>,
    val errors: ArrayList<Any>,
    val pricing: Pricing?,
    val creatives: List<Any>,
    val vastAdTagUri: String,
    val followAdditionalWrappers: Boolean,
    val allowMultipleAds: Boolean,
    val fallbackOnNoAd: Boolean?,
    val adType: AdType?,
    val viewableImpression: ViewableImpression?,
    val adVerifications: List<Any>,
    val adParameters: AdParameters?
) : IntProvider {

    /**
     * Null when the entry has no sequence, so readers of the IntProvider value must handle null.
     */
    override val value: Int?
        get() = sequence

    /**
     * Compares all sixteen properties; the lists compare element by element in order, so two
     * entries holding the same impressions in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceEntry) return false

        return id == other.id &&
                conditionalAd == other.conditionalAd &&
                sequence == other.sequence &&
                adSystem == other.adSystem &&
                impressions == other.impressions &&
                errors == other.errors &&
                pricing == other.pricing &&
                creatives == other.creatives &&
                vastAdTagUri == other.vastAdTagUri &&
                followAdditionalWrappers == other.followAdditionalWrappers &&
                allowMultipleAds == other.allowMultipleAds &&
                fallbackOnNoAd == other.fallbackOnNoAd &&
                adType == other.adType &&
                viewableImpression == other.viewableImpression &&
                adVerifications == other.adVerifications &&
                adParameters == other.adParameters
    }

    /**
     * Folds each property into result as 31 * result + hash, with null counting as 0, over the
     * same properties as equals, so equal entries hash alike. Example: id "a" (hash 97) followed
     * by a null conditionalAd gives 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (conditionalAd?.hashCode() ?: 0)
        result = 31 * result + (sequence?.hashCode() ?: 0)
        result = 31 * result + adSystem.hashCode()
        result = 31 * result + impressions.hashCode()
        result = 31 * result + errors.hashCode()
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + creatives.hashCode()
        result = 31 * result + vastAdTagUri.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + followAdditionalWrappers.hashCode()
        result = 31 * result + allowMultipleAds.hashCode()
        result = 31 * result + (fallbackOnNoAd?.hashCode() ?: 0)
        result = 31 * result + (adType?.hashCode() ?: 0)
        result = 31 * result + (viewableImpression?.hashCode() ?: 0)
        result = 31 * result + adVerifications.hashCode()
        result = 31 * result + (adParameters?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with "Wrapper" rather than the class name, so searches in logs must use that
     * prefix.
     */
    override fun toString(): String {
        return "Wrapper(id=$id, conditionalAd=$conditionalAd, sequence=$sequence, adSystem=$adSystem, impressions=$impressions, errors=$errors, pricing=$pricing, creatives=$creatives, vastAdTagUri=$vastAdTagUri, followAdditionalWrappers=$followAdditionalWrappers, allowMultipleAds=$allowMultipleAds, fallbackOnNoAd=$fallbackOnNoAd, adType=$adType, viewableImpression=$viewableImpression, adVerifications=$adVerifications, adParameters=$adParameters)"
    }
}
