/*
 * Runs network searches by keyword and turns the repository's observed search result into screen
 * states. searchNetwork queries the "my" and "discover" results in turn. On its first run it
 * starts a single collector that maps each emission, the last keyword and connectivity into a
 * BaseState. A restored connection repeats the last search.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository
import com.obdavex.connections.features.community.networks.domain.model.SearchNetworkModel
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SearchNetworkViewModel(
  private val searchNetworkRepository: SearchNetworkRepository,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<SearchNetworkModel>(dispatcher) {

  /**
   * The collector reads this on every emission, so the state uses the latest keyword rather than
   * the one that produced the result.
   */
  var lastSearchKeyword: String? = null
  /**
   * Set only after both searches finish, so the collector is started once per view model.
   */
  private var isDataObserved: Boolean = false

  private fun observeSearchResult() {
    launchIO {
      searchNetworkRepository.observeSearchResult()
        .collect { model ->
          _modelLiveData.postValue(
            when {
              // The order of checks matters. A null or blank keyword such as "  " gives Empty even
              // when a model exists. Otherwise a non-null model gives Data, and a null model gives
              // NoInternetConnection when offline or Loading when online.
              this@SearchNetworkViewModel.lastSearchKeyword.isNullOrBlank() -> BaseState.Empty()
              model != null -> BaseState.Data(model)
              isOnline.not() -> BaseState.NoInternetConnection()
              else -> BaseState.Loading()
            }
          )
        }
    }
  }

  override fun doOnNetworkRestored() {
    this.searchNetwork(keyword = this.lastSearchKeyword)
  }

  fun joinNetwork(networkId: String, networkName: String) {
    launchIO {
      try {
        joinNetworkUseCase(networkId = networkId, networkName = networkName)
      } catch (e: Throwable) {
        handleException(e, false)
      }
    }
  }

  fun searchNetwork(keyword: String?) {
    this.lastSearchKeyword = keyword
    // Cancelling the previous query keeps an older keyword's requests from running alongside the
    // new one.
    dataQueryJob?.cancel()
    this.dataQueryJob = launchIO {
      try {
        searchNetworkRepository.searchMyNetwork(keyword = keyword)
      } catch (e: Throwable) {
        handleException(e, false)
      }

      // This has its own try, so a failed "my" search still lets the "discover" search run.
      try {
        searchNetworkRepository.searchDiscoverNetwork(keyword = keyword)
      } catch (e: Throwable) {
        handleException(e, false)
      }

      if (isDataObserved.not()) {
        observeSearchResult()
        isDataObserved = true
      }
    }
  }

  fun trackNetworkClicked(networkId: String, networkName: String) {
    analyticsHelper.tracker.track(
      event = "cxn_network_search_result_selected",
      properties = getEmptyHashMap().apply {
        put("network_id", networkId)
        put("network_name", networkName)
      }
    )
  }

}
