package unnamed

/**
 * Carries the single page id that this favourite-page input needs.
 */
data class FavouritePageInput(
  val pageId: String,
)
