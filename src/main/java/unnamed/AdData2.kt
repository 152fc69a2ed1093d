package unnamed

/**
 * Mutable holder for ad attributes; everything starts at false, 0 or null and is filled in
 * afterwards. equals and hashCode read these mutable fields, so changing one while the object sits
 * in a hash set or map key leaves it in the wrong bucket.
 */
class AdData2 {
    /**
     * Specifies whether the ad is a linear ad.
     */
    var isLinear: Boolean = false

    /**
     * The width of the ad.
     */
    var width: Int = 0

    /**
     * The height of the ad.
     */
    var height: Int = 0

    /**
     * The identifier of the ad.
     */
    var id: String? = null

    /**
     * The URL of the media file associated with the ad.
     */
    var mediaFileUrl: String? = null

    /**
     * The URL to navigate to when the ad is clicked.
     */
    var clickThroughUrl: String? = null

    /**
     * The bitrate of the media file.
     */
    var bitrate: Int? = null

    /**
     * The minimum bitrate of the media file.
     */
    var minBitrate: Int? = null

    /**
     * The maximum bitrate of the media file.
     */
    var maxBitrate: Int? = null

    /**
     * The MIME type of the media file.
     */
    var mimeType: String? = null

    /**
     * The name of the ad system.
     */
    var adSystemName: String? = null

    /**
     * The version of the ad system.
     */
    var adSystemVersion: String? = null

    /**
     * The name of the advertiser.
     */
    var advertiserName: String? = null

    /**
     * The identifier of the advertiser.
     */
    var advertiserId: String? = null

    /**
     * The API framework used by the ad.
     */
    var apiFramework: String? = null

    /**
     * The ad identifier of the creative.
     */
    var creativeAdId: String? = null

    /**
     * The identifier of the creative.
     */
    var creativeId: String? = null

    /**
     * The registry name for the universal ad identifier.
     */
    var universalAdIdRegistry: String? = null

    /**
     * The value of the universal ad identifier.
     */
    var universalAdIdValue: String? = null

    /**
     * The description of the ad.
     */
    var description: String? = null

    /**
     * The minimum suggested duration for displaying the ad.
     */
    var minSuggestedDuration: Long? = null

    /**
     * The URL for the survey associated with this ad.
     */
    var surveyUrl: String? = null

    /**
     * The type of survey associated with the ad.
     */
    var surveyType: String? = null

    /**
     * The title of the ad.
     */
    var title: String? = null

    /**
     * The number of ads in the wrapper.
     */
    var wrapperAdsCount: Int? = null

    /**
     * The codec used in the ad media file.
     */
    var codec: String? = null

    /**
     * The price value of the ad.
     */
    var pricingValue: Long? = null

    /**
     * The price model of the ad.
     */
    var pricingModel: String? = null

    /**
     * The price currency of the ad.
     */
    var pricingCurrency: String? = null

    /**
     * The time after which the ad can be skipped.
     */
    var skippableAfter: Long? = null

    /**
     * The flag indicating whether ad can be skipped.
     */
    var skippable: Boolean? = null

    /**
     * The duration of the ad creative.
     */
    var duration: Long? = null

    /**
     * Deal ID associated with this ad.
     */
    var dealId: String? = null

    /**
     * Equality compares all 33 properties one by one. A new property must be added here, in
     * hashCode and in toString, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for any object that is not an AdData2.
        if (other !is AdData2) return false

        if (isLinear != other.isLinear) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // For nullable fields, two nulls count as equal and a null never equals a value.
        if (id != other.id) return false
        if (mediaFileUrl != other.mediaFileUrl) return false
        if (clickThroughUrl != other.clickThroughUrl) return false
        if (bitrate != other.bitrate) return false
        if (minBitrate != other.minBitrate) return false
        if (maxBitrate != other.maxBitrate) return false
        if (mimeType != other.mimeType) return false
        if (adSystemName != other.adSystemName) return false
        if (adSystemVersion != other.adSystemVersion) return false
        if (advertiserName != other.advertiserName) return false
        if (advertiserId != other.advertiserId) return false
        if (apiFramework != other.apiFramework) return false
        if (creativeAdId != other.creativeAdId) return false
        if (creativeId != other.creativeId) return false
        if (universalAdIdRegistry != other.universalAdIdRegistry) return false
        if (universalAdIdValue != other.universalAdIdValue) return false
        if (description != other.description) return false
        if (minSuggestedDuration != other.minSuggestedDuration) return false
        if (surveyUrl != other.surveyUrl) return false
        if (surveyType != other.surveyType) return false
        if (title != other.title) return false
        if (wrapperAdsCount != other.wrapperAdsCount) return false
        if (codec != other.codec) return false
        if (pricingValue != other.pricingValue) return false
        if (pricingModel != other.pricingModel) return false
        if (pricingCurrency != other.pricingCurrency) return false
        if (skippableAfter != other.skippableAfter) return false
        if (skippable != other.skippable) return false
        if (duration != other.duration) return false
        if (dealId != other.dealId) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination; each null field adds 0, and Int overflow simply
     * wraps around.
     */
    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With isLinear true and width
        // 640, the value after the next line is 1231 * 31 + 640 = 38801.
        var result = isLinear.hashCode()
        // width and height are plain Ints, so they are added directly with no hashing call.
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (mediaFileUrl?.hashCode() ?: 0)
        result = 31 * result + (clickThroughUrl?.hashCode() ?: 0)
        result = 31 * result + (bitrate?.hashCode() ?: 0)
        result = 31 * result + (minBitrate?.hashCode() ?: 0)
        result = 31 * result + (maxBitrate?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (adSystemName?.hashCode() ?: 0)
        result = 31 * result + (adSystemVersion?.hashCode() ?: 0)
        result = 31 * result + (advertiserName?.hashCode() ?: 0)
        result = 31 * result + (advertiserId?.hashCode() ?: 0)
        result = 31 * result + (apiFramework?.hashCode() ?: 0)
        result = 31 * result + (creativeAdId?.hashCode() ?: 0)
        result = 31 * result + (creativeId?.hashCode() ?: 0)
        result = 31 * result + (universalAdIdRegistry?.hashCode() ?: 0)
        result = 31 * result + (universalAdIdValue?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minSuggestedDuration?.hashCode() ?: 0)
        result = 31 * result + (surveyUrl?.hashCode() ?: 0)
        result = 31 * result + (surveyType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (wrapperAdsCount?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (pricingValue?.hashCode() ?: 0)
        result = 31 * result + (pricingModel?.hashCode() ?: 0)
        result = 31 * result + (pricingCurrency?.hashCode() ?: 0)
        result = 31 * result + (skippableAfter?.hashCode() ?: 0)
        result = 31 * result + (skippable?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (dealId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output starts with "Ad(" and not the class name. Every property is printed, and
        // unset values show as "null".
        return "Ad(" +
                "isLinear=$isLinear, " +
                "width=$width, " +
                "height=$height, " +
                "id=$id, " +
                "mediaFileUrl=$mediaFileUrl, " +
                "clickThroughUrl=$clickThroughUrl, " +
                "bitrate=$bitrate, " +
                "minBitrate=$minBitrate, " +
                "maxBitrate=$maxBitrate, " +
                "mimeType=$mimeType, " +
                "adSystemName=$adSystemName, " +
                "adSystemVersion=$adSystemVersion, " +
                "advertiserName=$advertiserName, " +
                "advertiserId=$advertiserId, " +
                "apiFramework=$apiFramework, " +
                "creativeAdId=$creativeAdId, " +
                "creativeId=$creativeId, " +
                "universalAdIdRegistry=$universalAdIdRegistry, " +
                "universalAdIdValue=$universalAdIdValue, " +
                "description=$description, " +
                "minSuggestedDuration=$minSuggestedDuration, " +
                "surveyUrl=$surveyUrl, " +
                "surveyType=$surveyType, " +
                "title=$title, " +
                "wrapperAdsCount=$wrapperAdsCount, " +
                "codec=$codec, " +
                "pricingValue=$pricingValue, " +
                "pricingModel=$pricingModel, " +
                "pricingCurrency=$pricingCurrency, " +
                "skippableAfter=$skippableAfter, " +
                "skippable=$skippable, " +
                "duration=$duration, " +
                "dealId=$dealId" +
                ")"
    }

}
