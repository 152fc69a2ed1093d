/*
 * Loads discover-screen network data for the UI through LiveData. Construction posts a loading
 * state, and onInitialize posts it again before launching the pagination work. The result is
 * stored as the primary job. The exposed LiveData fields are the same objects the view model
 * writes to.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState

class NetworksViewModel(
    val networksRepository: NetworksRepository,
    val joinNetworkUseCase: JoinNetworkUseCase,
    val getQuestByNetworkUseCase: GetQuestByNetworkUseCase,
    dispatcher: IoDispatcher,
) : BaseViewModel(dispatcher) {
    val mutableNetworks: MutableLiveData<Any?> = MutableLiveData()
    /**
     * This is the same instance as mutableNetworks, not a read-only view, so observers could also
     * write to it.
     */
    val networks: MutableLiveData<Any?> = mutableNetworks

    /**
     * Starts at ALL until changed.
     */
    var networkFilter: NetworkType = NetworkType.ALL
    val mutableNetworkQuests: MutableLiveData<Any?> = MutableLiveData()
    val networkQuests: MutableLiveData<Any?> = mutableNetworkQuests

    init {
        // postValue delivers on the main thread later, so observers see Loading only after
        // construction returns.
        stateLiveData.postValue(BaseState.Loading())
    }

    override fun onInitialize() {
        stateLiveData.postValue(BaseState.Loading())
        // The new job replaces whatever primaryJob held before. The block receives this view
        // model, a null argument and 0.
        primaryJob = launchAction(DiscoverPaginationBlock(this, null, 0))
    }
}
