package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory class for [MyNetworksViewModel], which is used to create a ViewModel that needs a [MyNetworksRepository]
 * and an [IoDispatcher].
 *
 * @param myNetworksRepository The repository passed to the ViewModel.
 * @param ioDispatcher The dispatcher passed to the ViewModel.
 */
class MyNetworksViewModelFactory(
    val myNetworksRepository: MyNetworksRepository,
    val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted; every call builds a new MyNetworksViewModel and casts it to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyNetworksViewModel(myNetworksRepository, ioDispatcher) as T
    }
}
