package unnamed

/**
 * Pairs the response __typename with the cover asset fragment fields.
 */
data class CoverAsset2(
  val __typename: String,
  val coverAssetFragment: CoverAssetFragment
)
