/*
 * Holds a type-name string together with the author quest fragment it wraps.
 */
package unnamed

data class Node1(
    val __typename: String,
    val authorQuestFragment: AuthorQuestFragment
)
