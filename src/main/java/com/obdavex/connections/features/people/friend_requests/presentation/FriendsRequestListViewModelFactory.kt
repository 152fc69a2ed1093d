/*
 * Builds FriendsRequestListViewModel for a ViewModelProvider. It holds the injected use cases, the
 * analytics helper and both dispatchers, and passes them through in the view model constructor's
 * order.
 */
package com.obdavex.connections.features.people.friend_requests.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The qualifier annotations let the injector supply the IO and main dispatchers to the matching
 * parameters.
 */
class FriendsRequestListViewModelFactory @Inject constructor(
  private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
  private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
  private val getFriendsRequestsListUseCase: GetFriendRequestsUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * modelClass is never checked, so the result is always the friend-request view model cast to T,
   * which is why the unchecked-cast warning is suppressed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = FriendsRequestListViewModel(
    acceptFriendRequestUseCase,
    rejectFriendRequestUseCase,
    getFriendsRequestsListUseCase,
    analyticsHelper,
    ioDispatcher,
    mainDispatcher
  ) as T
}
