/*
 * Holds a GraphQL type name plus optional onQuest and onChannel parts.
 */
package unnamed

internal data class ContentParent(
    val __typename: String,
    val onQuest: OnQuest?,
    val onChannel: OnChannel?,
)
