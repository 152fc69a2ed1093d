/*
 * Holds nullable guideline and support URLs, each paired with a banner URL; toString reports them
 * under the label Community.
 */
package unnamed

data class CommunityLinks(
    @JvmField val guidelineUrl: String?,
    @JvmField val guidelineBannerUrl: String?,
    @JvmField val supportUrl: String?,
    @JvmField val supportBannerUrl: String?,
) {
    override fun toString(): String =
        "Community(guidelineUrl=$guidelineUrl, guidelineBannerUrl=$guidelineBannerUrl, supportUrl=$supportUrl, supportBannerUrl=$supportBannerUrl)"
}
