package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds NetworkTopicsViewModel instances from the given topics repository and IO dispatcher when
 * a ViewModelProvider asks for one.
 */
public class TopicsViewModelFactory(
    private val networkTopicsRepository: NetworkTopicsRepository2,
    private val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. A request for any other class gets this view model cast to T and
        // fails at the caller.
        return NetworkTopicsViewModel(
            topicsRepository = networkTopicsRepository,
            ioDispatcher = ioDispatcher
        ) as T
    }
}
