package unnamed

/**
 * Holds only the url, which must be non-null.
 */
data class CoverAsset(
  val url: String,
)
