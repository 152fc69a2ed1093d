/*
 * Searches a network's topics. Each searchTopics call cancels the previous primaryJob and starts
 * either an empty-search or a fetch job, so only the latest query runs.
 */
package unnamed

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository

class NetworkTopicViewModel(
    private val networkTopicsRepository: NetworkTopicsRepository,
    dispatcher: IoDispatcher
) : BaseViewModel(dispatcher) {

    var searchText: String? = null

    init {
        stateLiveData.postValue(BaseState.Loading())
    }

    override fun onInitialize() {
        stateLiveData.postValue(BaseState.Loading())
        // Reruns whatever search text was last stored.
        searchTopics(searchText)
    }

    lateinit var networkId: String

    var isSearchPending = false

    fun searchTopics(searchText: String?) {
        this.searchText = searchText
        // Null, empty or whitespace-only text takes the empty-search path. The text is still
        // stored, so onInitialize repeats it.
        if (searchText.isNullOrBlank()) {
            primaryJob?.cancel()
            primaryJob = launchAction { emptySearch() }
        } else {
            primaryJob?.cancel()
            primaryJob = launchAction { fetch(searchText) }
        }
    }

    private suspend fun emptySearch() {}

    private suspend fun fetch(query: String) {}
}
