/*
 * Holds one quest resource with its title, id, author, cover asset and total duration. onResource
 * and onResourcePreview may be null. toString prints the name QuestResource, not QuestResource3.
 */
package unnamed

data class QuestResource3(
  val __typename: String,
  val title: String,
  val id: String,
  val author: Author23,
  val coverAsset: CoverAsset25,
  val totalDuration: Double,
  val onResource: QuestOnResource?,
  val onResourcePreview: OnResourcePreview6?
) {
  override fun toString(): String {
    return "QuestResource(__typename=${__typename}, title=$title, id=$id, author=$author, coverAsset=$coverAsset" +
      ", totalDuration=$totalDuration, onResource=$onResource, onResourcePreview=$onResourcePreview)"
  }
}
