/*
 * Pairs the GraphQL __typename with the unlocked achievement fields of this result.
 */
package unnamed

data class UnlockedAchievement2(
  val __typename: String,
  val unlockedAchievementFields: UnlockedAchievement
) {
  override fun toString(): String =
    "Unlocked1(__typename=$__typename, unlockedAchievementFields=$unlockedAchievementFields)"
}
