/*
 * Data holder for one inline ad creative, with its linear part and companion ads.
 */
package unnamed

data class InlineCreative(
    val id: String?,
    val adId: String?,
    val sequence: Int?,
    val linear: InlineLinear?,
    val universalAdId: ArrayList<Any>,
    val companionAds: List<Any>,
)
