/*
 * Optional author name and avatar; toString prints them under the label Author.
 */
package unnamed

data class Author14(
    val name: String?,
    val avatarAsset: AvatarAsset?,
) {
    override fun toString(): String = "Author(name=$name, avatarAsset=$avatarAsset)"
}
