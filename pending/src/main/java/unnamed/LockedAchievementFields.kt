/*
 * Groups the name, hint, description and image data of a locked achievement.
 */
package unnamed

data class LockedAchievementFields(
    val name: String,
    val hint: String,
    val description: String,
    val lockedStaticImage: LockedStaticImage
)
