/*
 * Holds a GraphQL typename together with the ReleaseFragment selected for it.
 */
package unnamed

data class DetailsQuestRelease(
  val __typename: String,
  val releaseFragment: ReleaseFragment,
) {
  /**
   * Prints "Release", not "DetailsQuestRelease".
   */
  override fun toString(): String =
      "Release(__typename=$__typename, releaseFragment=$releaseFragment)"
}
