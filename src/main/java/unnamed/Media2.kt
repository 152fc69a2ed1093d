package unnamed

/**
 * Either field may be null, independently of the other.
 */
data class Media(
    val type: String?,
    val mediaAsset: MediaAsset?
)
