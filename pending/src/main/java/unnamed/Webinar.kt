/*
 * Webinar details with an optional cover, video, linked quest and signup.
 */
package unnamed

data class Webinar(
    val id: String?,
    val title: String?,
    val authors: List<Any>?,
    val coverAsset: MasterclassSummaryDto?,
    val videoAsset: VideoAssetDto?,
    val quest: Quest18?,
    val mySignup: Signup?
)
