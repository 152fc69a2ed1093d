/*
 * Pairs a GraphQL __typename with its QuestMeditationFragment data.
 */
package unnamed

public data class Quest(
  public val __typename: String,
  public val questMeditationFragment: QuestMeditationFragment,
)
