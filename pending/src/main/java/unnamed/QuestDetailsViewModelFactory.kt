/*
 * Builds the quest details view model from dependencies plus the IO and Main dispatchers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

class QuestDetailsViewModelFactory : ViewModelProvider.Factory {

    @JvmField
    var dependencies: SeriesMediaState? = null

    /**
     * Ignores modelClass and always returns a MediaViewModel cast to T, passing dependencies as
     * is, even when null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MediaViewModel(
            state = dependencies,
            ioDispatcher = Dispatchers.IO,
            mainDispatcher = Dispatchers.Main
        ) as T
    }
}
