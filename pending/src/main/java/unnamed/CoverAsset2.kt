/*
 * Holds a typename string together with a CoverAssetFragment as one value.
 */
package unnamed

data class CoverAsset2(
  val __typename: String,
  val coverAssetFragment: CoverAssetFragment
)
