/*
 * Plain data holder describing one achievement, its unlock time and images.
 */
package unnamed

data class Achievement(
  val name: String,
  val hint: String,
  val description: String,
  val unlockedAt: Any,
  val unlockedStaticImage: StaticImage,
  val interactiveAssets: InteractiveAssets?
)
