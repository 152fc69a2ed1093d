/*
 * Pairs a __typename string with the UnlockedAchievement fields of an unlocked result.
 */
package unnamed

data class Unlocked(
  val __typename: String,
  val unlockedAchievementFields: UnlockedAchievement
)
