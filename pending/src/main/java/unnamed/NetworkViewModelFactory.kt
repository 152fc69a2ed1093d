package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds a new CombinedViewModel from the stored repository, use cases and dispatcher on each
 * create call, whatever modelClass is asked for, and returns it cast to T.
 */
class NetworkViewModelFactory(
    val networksRepository: NetworksRepository,
    val joinNetworkUseCase: JoinNetworkUseCase,
    val getQuestByNetworkIdUseCase: GetQuestByNetworkIdUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CombinedViewModel(
        networksRepository,
        joinNetworkUseCase,
        getQuestByNetworkIdUseCase,
        ioDispatcher,
    ) as T
}
