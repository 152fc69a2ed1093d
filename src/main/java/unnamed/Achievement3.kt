/*
 * Holds an achievement's name, hint, description, unlock time and images.
 */
package unnamed

data class Achievement3(
    val name: String,
    val hint: String,
    val description: String,
    val unlockedAt: Any,
    val unlockedStaticImage: UnlockedStaticImage2,
    val interactiveAssets: InteractiveAssets5?,
) {
    /**
     * The printed label is Achievement, not the class name.
     */
    override fun toString(): String {
        return "Achievement(name=$name, hint=$hint, description=$description, unlockedAt=$unlockedAt" +
            ", unlockedStaticImage=$unlockedStaticImage, interactiveAssets=$interactiveAssets)"
    }
}
