/*
 * Pairs a reveal animation with a badge image as one value.
 */
package unnamed

data class InteractiveAssetsFields(
  val revealAnimation: InteractiveAssetsRevealAnimation,
  val interactiveBadge: ImageInfo3,
)
