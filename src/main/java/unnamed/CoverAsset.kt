/*
 * Data class holding a single url string, with equality and hashing based on it.
 */
package unnamed

public data class CoverAsset(
  public val url: String,
)
