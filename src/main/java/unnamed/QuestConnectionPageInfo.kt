/*
 * Pairs a GraphQL __typename with its page info fragment.
 */
package unnamed

data class QuestConnectionPageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment,
)
