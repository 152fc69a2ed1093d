package unnamed

/**
 * Both assets are required, and neither field accepts null.
 */
data class InteractiveAssetsFields(
  val revealAnimation: RevealAnimation2,
  val interactiveBadge: ImageInfo3,
)
