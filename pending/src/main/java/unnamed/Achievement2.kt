/*
 * Immutable achievement record holding its text, status, unlock time and hint, a static unlocked
 * image and optional interactive assets, with value equality from the data class.
 */
package unnamed

public data class Achievement2(
  public val name: String,
  public val description: String,
  public val status: AchievementStatus,
  public val unlockedAt: Any,
  public val hint: String,
  public val unlockedStaticImage: UnlockedStaticImage4,
  public val interactiveAssets: AchievementInteractive?,
) {
  /**
   * The printed form starts with "Latest(" instead of the class name, so logs and debug output
   * show that label.
   */
  public override fun toString(): String =
      "Latest(name=$name, description=$description, status=$status, unlockedAt=$unlockedAt, hint=$hint, unlockedStaticImage=$unlockedStaticImage, interactiveAssets=$interactiveAssets)"
}
