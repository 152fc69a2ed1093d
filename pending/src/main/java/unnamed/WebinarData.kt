/*
 * Holds a webinar's platform flag, id, title and optional cover asset and author list; toString
 * labels it Webinar.
 */
package unnamed

data class WebinarData(
    val showOnPlatform: Boolean,
    val id: String,
    val title: String,
    val coverAsset: WebinarCoverAsset?,
    val authors: List<AuthorGQL>?
) {
    override fun toString(): String =
        "Webinar(showOnPlatform=$showOnPlatform, id=$id, title=$title, coverAsset=$coverAsset, authors=$authors)"
}
