/*
 * Builds a PlayerViewModel from the mutable properties, which must be set before create runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MixerViewModelFactory : ViewModelProvider.Factory {

    var mediaId: Long = 0L

    var dataSource: PlaybackDomain? = null

    var mode: Int = 0

    /**
     * modelClass is ignored, so the unchecked cast hands back a PlayerViewModel for any requested
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlayerViewModel(
            dataSource,
            mode,
            mediaId,
            DispatcherProvider,
            defaultAnalyticsTracker
        ) as T
    }

}
