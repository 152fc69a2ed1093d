/*
 * Holds one popular post: its id, optional text and author.
 */
package unnamed

data class PopularPost(
    val id: String,
    val text: String?,
    val user: PostAuthor
)
