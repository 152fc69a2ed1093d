/*
 * Holds one url, and toString labels it CoverAsset, not CoverAsset21.
 */
package unnamed

public data class CoverAsset21(
  public val url: String,
) {
  public override fun toString(): String = "CoverAsset(url=$url)"
}
