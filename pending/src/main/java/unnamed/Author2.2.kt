/*
 * Holds an author's id, name, headline and avatar asset, all nullable.
 */
package unnamed

data class Author2(
  val id: String?,
  val name: String?,
  val headline: String?,
  val avatarAsset: QuestAsset?
)
