/*
 * Lets ViewModelProvider build NetworkSearchViewModel from the five dependencies this factory
 * holds.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class NetworkSearchViewModelFactory(
    val searchNetworkRepository: SearchNetworkRepository,
    val joinNetworkUseCase: NetworkJoinTracker,
    val getQuestByNetworkIdUseCase: RepositoryAccessor,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, so every request returns a new NetworkSearchViewModel. The cast to
     * the erased T is unchecked, so asking for another class fails only where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NetworkSearchViewModel(
            searchNetworkRepository,
            joinNetworkUseCase,
            getQuestByNetworkIdUseCase,
            analyticsHelper,
            ioDispatcher,
        ) as T
    }
}
