package com.obdavex.connections.features.community.networks.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberListModel
import kotlinx.coroutines.CoroutineDispatcher

internal class MemberListingViewModel(
  private val networkMembersRepository: NetworkMembersRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<NetworkMemberListModel>(dispatcher) {

  /**
   * initData must run before any query, load-more or network restore, since every repository call
   * reads networkId.
   */
  private lateinit var networkId: String
  private var isDataObserved: Boolean = false
  private var lastSearchKeyword: String? = null

  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  fun initData(networkId: String) {
    this.networkId = networkId
    queryMemberList(null)
  }

  private fun getMembers() {
    // Cancels the previous list or search query so its late result cannot overwrite the newer one.
    // The search query shares this job.
    dataQueryJob?.cancel()
    dataQueryJob = launchIO {
      try {
        networkMembersRepository.getInitialMembers(
          networkId = networkId
        )
      } catch (throwable: Throwable) {

        // Load members from the local cache; online loading is retried
        // when the network is restored
        networkMembersRepository.getLocalMembers(networkId)

        handleException(throwable, false)
      }

      // Keep observing
      if (isDataObserved.not()) {
        observeMemberList()
        isDataObserved = true
      }
    }
  }

  fun queryMemberList(keyword: String?) {

    // Kept so load-more and network restore repeat the same mode, listing or search.
    lastSearchKeyword = keyword

    // A blank keyword counts as no search.
    if (keyword.isNullOrBlank()) {
      getMembers()
    } else {
      searchMembers(keyword)
    }
  }

  fun queryMoreMemberList() {
    val keyword = lastSearchKeyword
    if (keyword.isNullOrBlank()) {
      loadMoreMembers()
    } else {
      loadMoreMemberSearchResult(keyword)
    }
  }

  private fun loadMoreMemberSearchResult(keyword: String) {
    // Not held in dataQueryJob, so a new query does not cancel a load-more in progress.
    launchIO {
      try {
        networkMembersRepository.getMoreMemberSearchResult(
          networkId = networkId,
          keyword = keyword
        )
      } catch (throwable: Throwable) {
        handleException(throwable, false)
      }
      // Runs after success or failure alike.
      networkMembersRepository.dismissLoadMoreSearchResult()
    }
  }

  private fun loadMoreMembers() {
    launchIO {
      try {
        networkMembersRepository.getMoreMembers(networkId = networkId)
      } catch (throwable: Throwable) {
        handleException(throwable, false)
      }
      networkMembersRepository.dismissLoadMore()
    }
  }

  private fun observeMemberList() {
    launchIO {
      networkMembersRepository.observeMemberList().collect { data ->

        val result: BaseState<NetworkMemberListModel> = when {
          // Data takes precedence; with no data, offline shows no connection, otherwise loading.
          data != null -> BaseState.Data(data)
          isOnline.not() -> BaseState.NoInternetConnection()
          else -> BaseState.Loading()
        }

        // postValue, because this runs on the injected dispatcher rather than the main thread.
        _modelLiveData.postValue(result)
      }
    }
  }

  private fun searchMembers(keyword: String) {
    dataQueryJob?.cancel()

    dataQueryJob = launchIO {
      try {
        networkMembersRepository.searchMembers(networkId, keyword)
      } catch (throwable: Throwable) {
        handleException(throwable, false)
      }
    }
  }

  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    queryMemberList(lastSearchKeyword)
  }
}
