/*
 * Immutable record of an unlocked achievement: its texts, unlock time, static image and optional
 * interactive assets. toString labels it UnlockedAchievementFields instead of the class name.
 */
package unnamed

data class UnlockedAchievement(
    val name: String,
    val hint: String,
    val description: String,
    val unlockedAt: Any,
    val unlockedStaticImage: UnlockedStaticImage,
    val interactiveAssets: UnlockedAchievementInteractiveAssets?
) {
    override fun toString(): String =
        "UnlockedAchievementFields(name=$name, hint=$hint, description=$description, unlockedAt=$unlockedAt" +
            ", unlockedStaticImage=$unlockedStaticImage, interactiveAssets=$interactiveAssets)"
}
