/*
 * Pairs a __typename string with the CoverAssetFragment it carries.
 */
package unnamed

data class CoverAsset1(
  public val __typename: String,
  public val coverAssetFragment: CoverAssetFragment
)
