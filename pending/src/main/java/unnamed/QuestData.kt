/*
 * Holds a quest's type name, its optional categories and its detail fragment; toString prints the
 * value under the name Quest.
 */
package unnamed

data class QuestData(
   val __typename: String,
   val categories: List<Any?>?,
   val detailsQuestFragment: DetailsQuestFragment,
) {
   override fun toString(): String =
      "Quest(__typename=$__typename, categories=$categories, detailsQuestFragment=$detailsQuestFragment)"
}
