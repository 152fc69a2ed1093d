/*
 * Holds four optional URLs, guideline and support pages with their banners; toString labels it
 * Community.
 */
package unnamed

data class Community2(
    val guidelineUrl: String?,
    val guidelineBannerUrl: String?,
    val supportUrl: String?,
    val supportBannerUrl: String?
) {
    override fun toString(): String =
        "Community(guidelineUrl=$guidelineUrl, guidelineBannerUrl=$guidelineBannerUrl, supportUrl=$supportUrl, supportBannerUrl=$supportBannerUrl)"
}
