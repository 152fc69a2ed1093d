/*
 * Runs a network's member list screen. initData stores the network id and starts a plain fetch.
 * Fetches, searches and page loads write only into the repository, and one collector on the
 * repository's member flow turns each emission into a state on the model LiveData. The last
 * keyword is kept so that paging and network recovery repeat the same kind of query. Friend
 * actions report separately through friendRequestStatus.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberListModel
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EventGuestSnackBarData

internal class MemberListingViewModel(
  private val networkMembersRepository: NetworkMembersRepository,
  private val addFriendUseCase: AddFriendUseCase,
  private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<NetworkMemberListModel>(dispatcher) {

  /**
   * Set by initData and read by every query, so calling queryMemberList or queryMoreMemberList
   * before initData throws.
   */
  private lateinit var networkId: String
  /**
   * Ensures the member flow gets a single collector, started by the first plain fetch once it has
   * finished or failed.
   */
  private var isDataObserved: Boolean = false
  private var lastSearchKeyword: String? = null

  private val _friendRequestStatus = MutableLiveData<EventGuestSnackBarData>()

  /**
   * One entry per friend action: the member's new friend status, "" when it has none, or "error"
   * when the request failed.
   */
  val friendRequestStatus: LiveData<EventGuestSnackBarData> = _friendRequestStatus

  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  fun initData(networkId: String) {
    this.networkId = networkId
    queryMemberList(null)
  }

  private fun getMembers() {
    // Cancels a running fetch or search, so only the latest of them keeps writing to the
    // repository.
    dataQueryJob?.cancel()
    dataQueryJob = launchIO {
      try {
        networkMembersRepository.getInitialMembers(
          networkId = networkId
        )
      } catch (throwable: Throwable) {

        // Load members from the local cache; online loading is retried
        // when the network is restored
        if (throwable !is CancellationException) {
          networkMembersRepository.getLocalMembers(networkId)

          handleException(throwable, false)
        }
      }

      // Keep observing
      if (isDataObserved.not()) {
        observeMemberList()
        isDataObserved = true
      }
    }
  }

  fun queryMemberList(keyword: String?) {

    lastSearchKeyword = keyword

    // A keyword made only of spaces counts as blank, so it shows the full list instead of
    // searching.
    if (keyword.isNullOrBlank()) {
      getMembers()
    } else {
      searchMembers(keyword)
    }
  }

  fun queryMoreMemberList() {
    // Paging follows the last query: for example, after searching "ann", more search results are
    // loaded, not more plain members.
    val keyword = lastSearchKeyword
    if (keyword.isNullOrBlank()) {
      loadMoreMembers()
    } else {
      loadMoreMemberSearchResult(keyword)
    }
  }

  private fun loadMoreMemberSearchResult(keyword: String) {
    // Not stored in dataQueryJob, so a new query does not cancel a page load that is already
    // running.
    launchIO {
      try {
        networkMembersRepository.getMoreMemberSearchResult(
          networkId = networkId,
          keyword = keyword
        )
      } catch (throwable: Throwable) {
        handleException(throwable, false)
      }
      // Runs whether the page load succeeded or failed.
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
          data != null -> BaseState.Data(data)
          isOnline.not() -> BaseState.NoInternetConnection()
          else -> BaseState.Loading()
        }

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

  fun addFriend(guestId: String) {
    launchIO {
      val status = try {
        addFriendUseCase(guestId).primaryStatus.orEmpty()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        "error"
      }
      _friendRequestStatus.postValue(EventGuestSnackBarData(guestId, status))
    }
  }

  fun cancelFriendRequest(guestId: String) {
    launchIO {
      val status = try {
        cancelFriendRequestUseCase(guestId).primaryStatus.orEmpty()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        "error"
      }
      _friendRequestStatus.postValue(EventGuestSnackBarData(guestId, status))
    }
  }

  override fun doOnNetworkRestored() {
    // Loading is posted first because the collector keeps showing the old state until the repeated
    // query makes the repository emit.
    _modelLiveData.postValue(BaseState.Loading())
    queryMemberList(lastSearchKeyword)
  }
}
