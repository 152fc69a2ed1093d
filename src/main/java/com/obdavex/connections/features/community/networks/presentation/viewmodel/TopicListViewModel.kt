/*
 * Drives a topic list screen for one network, choosing between a plain listing and a keyword
 * search and turning repository data into BaseState values posted to the base class's live data.
 * initData stores the network id and must run first; the query, load-more and refresh methods all
 * read lastSearchKeyword to pick the repository call. Fetch calls only ask the repository to load
 * data; the screen state comes from one collector of observeTopicList, started after the first
 * initial fetch.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicListModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

class TopicListViewModel(
    private val networkTopicsRepository: NetworkTopicsRepository,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<NetworkTopicListModel>(dispatcher) {

    /**
     * Set only by initData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var networkId: String
        private set
    /**
     * Keeps observeTopicList to a single collector, however many times getTopics runs.
     */
    private var isDataObserved = false
    /**
     * Null or blank selects the plain listing calls; any other value selects the search calls.
     */
    private var lastSearchKeyword: String? = null

    init {
        _modelLiveData.postValue(BaseState.Loading())
    }

    private fun getTopics() {
        // Cancels a running initial fetch or search so only the newest query keeps running.
        dataQueryJob?.cancel()
        dataQueryJob = launchIO {
            try {
                networkTopicsRepository.getInitialTopics(networkId)
            } catch (e: Throwable) {
                // Fall back to the locally stored topics when the remote fetch fails
                if (e !is CancellationException) {
                    networkTopicsRepository.getLocalTopics(networkId)
                    handleException(e, false)
                }
            }
            if (!isDataObserved) {
                observeTopicList()
                isDataObserved = true
            }
        }
    }

    private fun loadMoreTopicSearchResult(keyword: String) {
        launchIO {
            try {
                networkTopicsRepository.getMoreTopicSearchResult(networkId, keyword)
            } catch (e: Throwable) {
                handleException(e, false)
            }
            // Runs whether the request succeeded or threw, so the load-more state is dismissed
            // either way.
            networkTopicsRepository.dismissLoadMoreSearchResult()
        }
    }

    private fun loadMoreTopics() {
        launchIO {
            try {
                networkTopicsRepository.getMoreTopics(networkId)
            } catch (e: Throwable) {
                handleException(e, false)
            }
            networkTopicsRepository.dismissLoadMore()
        }
    }

    private fun observeTopicList() {
        launchIO {
            networkTopicsRepository.observeTopicList().collect { model ->
                if (model?.topics?.list?.isEmpty() == true
                    && lastSearchKeyword.isNullOrBlank()
                ) {
                    // Empty is posted only outside search; an empty search result, such as keyword
                    // "abc" with no topics, goes to the else branch and is posted as Data.
                    _modelLiveData.postValue(BaseState.Empty())
                } else {
                    _modelLiveData.postValue(
                        model?.let {
                            BaseState.Data(model)
                        } ?: if (isOnline) {
                            BaseState.Loading()
                        } else {
                            BaseState.NoInternetConnection()
                        }
                    )
                }
            }
        }
    }

    private fun searchTopics(keyword: String) {
        dataQueryJob?.cancel()
        dataQueryJob = launchIO {
            try {
                networkTopicsRepository.searchTopics(
                    networkId,
                    keyword
                )
            } catch (e: Throwable) {
                handleException(e, false)
            }
        }
    }

    override fun doOnNetworkRestored() {
        _modelLiveData.postValue(BaseState.Loading())
        // Re-runs whichever query, listing or search, was last active.
        refreshList()
    }

    fun initData(networkId: String) {
        this.networkId = networkId
        queryTopicList(null)
    }

    fun queryMoreTopicList() {
        val keyword = lastSearchKeyword
        if (keyword.isNullOrBlank()) {
            loadMoreTopics()
        } else {
            loadMoreTopicSearchResult(keyword)
        }
    }

    fun queryTopicList(keyword: String?) {
        lastSearchKeyword = keyword
        if (keyword.isNullOrBlank()) {
            getTopics()
        } else {
            searchTopics(keyword)
        }
    }

    fun refreshList() {
        queryTopicList(lastSearchKeyword)
    }

    fun refreshListIfSameQuery(keyword: String?) {
        // A refresh asked for a keyword other than the current one is ignored.
        if (lastSearchKeyword == keyword) {
            refreshList()
        }
    }
}
