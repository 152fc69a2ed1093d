/*
 * Immutable model of a quest with its authors, cover asset, optional settings and user progress.
 */
package unnamed

data class AuthorQuestFragment(
  val id: String,
  val name: String,
  val type: String,
  val language: String,
  val owned: Boolean,
  val enrollmentsCount: Int,
  val authors: ArrayList<PublicAuthorResponseDetailsFragment?>,
  val coverAsset: PageCoverAsset,
  val settings: QuestSettings2?,
  val userProgress: UserProgress4
)
