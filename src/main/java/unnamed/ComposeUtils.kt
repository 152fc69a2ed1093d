package unnamed

import kotlinx.coroutines.flow.SharingStarted

object ComposeUtils {
    /**
     * Keeps a shared flow running for 5 s after its last collector leaves, so a configuration
     * change does not restart it.
     */
    val sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
