package unnamed

/**
 * defaultPosition and defaultVolume are stored as given, unchecked against secondaryTracks.
 */
data class SecondarySoundsBottomSheet(
    val secondaryTracks: List<Track>,
    val defaultPosition: Int,
    val defaultVolume: Float,
) : AbstractFlagHolder(false)
