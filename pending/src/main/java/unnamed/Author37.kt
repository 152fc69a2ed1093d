/*
 * Immutable author record with four nullable fields; data-class equality compares all of them.
 */
package unnamed

data class Author37(
  val id: String?,
  val name: String?,
  val headline: String?,
  val avatarAsset: AvatarAsset?,
) {
  override fun toString(): String =
      "Author(id=$id, name=$name, headline=$headline, avatarAsset=$avatarAsset)"
}
