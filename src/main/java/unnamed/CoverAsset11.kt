package unnamed

/**
 * Data object for cover asset.
 *
 * @property url cover asset url
 */
data class CoverAsset11(val url: String)
