/*
 * Author fields id, name, headline and avatar, every one nullable.
 */
package unnamed

data class Author4(
    val id: String?,
    val name: String?,
    val headline: String?,
    val avatarAsset: ImageUrl?
)
