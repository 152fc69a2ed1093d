package unnamed

/**
 * Data object for cover asset.
 *
 * @property url cover asset url
 */
data class NotificationCoverAsset(val url: String)
