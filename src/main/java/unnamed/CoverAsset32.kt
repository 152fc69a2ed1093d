package unnamed

/**
 * Holds only the url, which must be non-null.
 */
data class CoverAsset32(
  val url: String,
)
