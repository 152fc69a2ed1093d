/*
 * GraphQL result that pairs the __typename with the quest details fragment.
 */
package unnamed

data class QuestBySlugAndLanguage(
    val __typename: String,
    val detailsQuestFragment: DetailsQuestFragment
)
