/*
 * Nullable link preview fields; data class equality covers all five, while toString labels them
 * PostLinkPreviewModel.
 */
package unnamed

data class NavState(
    val url: String?,
    val canonicalUrl: String?,
    val image: String?,
    val title: String?,
    val description: String?
) {
    override fun toString(): String {
        return "PostLinkPreviewModel(url=$url, canonicalUrl=$canonicalUrl, image=$image, title=$title, description=$description)"
    }
}
