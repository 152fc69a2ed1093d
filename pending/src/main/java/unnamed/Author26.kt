/*
 * Holds an author's id, name, headline and avatar, all nullable.
 */
package unnamed

data class Author1(
    val id: String?,
    val name: String?,
    val headline: String?,
    val avatarAsset: AuthorAvatar?
)
