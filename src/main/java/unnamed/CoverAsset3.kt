package unnamed

/**
 * Carries only the cover asset's url, held as a plain string.
 */
data class CoverAsset3(
    val url: String
)
