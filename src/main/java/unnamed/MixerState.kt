package unnamed

import com.obdavex.mva.database.entities.meditation.entities.OVMedia

/** The meditation player's state: loading, the meditation with its mixer tracks, playing. */
data class MixerState(
    val isLoading: Boolean,
    val current: Pair<OVMedia, List<OVMedia>>,
    val isPlaying: Boolean,
    val error: String?,
    val isMuted: Boolean,
    val isDownloaded: Boolean,
)
