/*
 * Holds a resource's id, title, description, cover and author, each nullable.
 */
package unnamed

data class OnResourcePreview(
    val id: String?,
    val title: String?,
    val description: String?,
    val coverAsset: UrlData?,
    val author: AuthorSummary?
)
