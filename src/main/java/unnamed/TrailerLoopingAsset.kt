/*
 * Holds an optional id, an optional url and an untyped, nullable renditions list.
 */
package unnamed

public data class TrailerLoopingAsset(
  public val id: String?,
  public val url: String?,
  public val renditions: List<Any?>?,
)
