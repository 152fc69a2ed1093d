/*
 * Holds one achievement with its status, unlock time, hint and image assets.
 */
package unnamed

data class LatestAchievement2(
  val name: String,
  val description: String,
  val status: AchievementStatus,
  val unlockedAt: Any,
  val hint: String,
  val unlockedStaticImage: UnlockedStaticImage3,
  val interactiveAssets: InteractiveAssets3?,
) {
  /**
   * Prints the label LatestAchievement, without the 2.
   */
  override fun toString(): String =
    "LatestAchievement(name=$name, description=$description, status=$status, unlockedAt=$unlockedAt, hint=" +
      "$hint, unlockedStaticImage=$unlockedStaticImage, interactiveAssets=$interactiveAssets)"
}
