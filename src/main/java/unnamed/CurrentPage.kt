/*
 * Holds a response object's type name together with its DetailsQuestProgressPageFragment data.
 */
package unnamed

data class CurrentPage(
  val __typename: String,
  val detailsQuestProgressPageFragment: DetailsQuestProgressPageFragment,
)
