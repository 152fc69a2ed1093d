/*
 * Factory that builds a NetworkTopicsViewModel2 from the repository and dispatcher. It casts the
 * result to the requested type whatever modelClass is.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TopicsViewModelFactory2(
        private val networkTopicsRepository: NetworkTopicsRepository2,
        private val ioDispatcher: IoDispatcher
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NetworkTopicsViewModel2(
                    networkTopicsRepository,
                    ioDispatcher
            ) as T
}
