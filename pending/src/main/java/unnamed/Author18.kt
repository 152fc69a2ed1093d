/*
 * Holds an author's nullable name and avatar, printing itself as Author(...).
 */
package unnamed

data class Author18(
    val name: String?,
    val avatarAsset: AvatarAsset?
) {

    override fun toString(): String = "Author(name=$name, avatarAsset=$avatarAsset)"
}
