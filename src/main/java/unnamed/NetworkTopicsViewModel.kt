package unnamed

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository

class NetworkTopicsViewModel(val networkTopicsRepository: NetworkTopicsRepository, dispatcher: IoDispatcher) : BaseViewModel(dispatcher) {

    /**
     * Both selection fields stay null until something assigns them.
     */
    var selectedTopicId: String? = null
    var selectedTopicName: String? = null
    init {
        // postValue may be called from any thread; observers see BaseState.Loading before any later
        // state.
        stateLiveData.postValue(BaseState.Loading())
    }
}
