/*
 * Builds PeopleViewModel instances for the ViewModelProvider API from dependencies that injection
 * supplies once to the factory: friend-request actions, card and count lookups, a whitelist check,
 * analytics and two dispatchers. create ignores modelClass and always constructs a
 * PeopleViewModel, so callers must request that type, since any other class fails with a
 * ClassCastException where the result is used. Each call passes the stored references unchanged,
 * so every ViewModel produced shares the same dependency instances.
 */
package com.obdavex.connections.features.people.people_tab.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The two CoroutineDispatcher parameters have the same type, so the IODispatcher and
 * MainDispatcher qualifiers are what let injection bind each one to the correct dispatcher.
 */
class PeopleViewModelFactory @Inject constructor(
  private val addFriendUseCase: AddFriendUseCase,
  private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
  private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
  private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
  private val getIntroductionCardsUseCase: GetIntroductionCardsUseCase,
  private val getIncompleteCardsUseCase: GetIncompleteCardsUseCase,
  private val getNonMemberLockedCardUseCase: GeNonMemberLockedCardUseCase,
  private val getFriendRequestsUseCase: GetCarouselFriendRequestsUseCase,
  private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
  private val isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * The cast to T is unchecked because T is erased at runtime and the compiler cannot confirm that
   * PeopleViewModel matches it, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // A fresh PeopleViewModel is built on every call, and named arguments keep each dependency
    // bound to its matching parameter even if the constructor's parameter order changes.
    return PeopleViewModel(
      addFriendUseCase = addFriendUseCase,
      cancelFriendRequestUseCase = cancelFriendRequestUseCase,
      acceptFriendRequestUseCase = acceptFriendRequestUseCase,
      rejectFriendRequestUseCase = rejectFriendRequestUseCase,
      getIntroductionCardsUseCase = getIntroductionCardsUseCase,
      getIncompleteCardsUseCase = getIncompleteCardsUseCase,
      getNonMemberLockedCardUseCase = getNonMemberLockedCardUseCase,
      getFriendRequestsUseCase = getFriendRequestsUseCase,
      getFriendRequestsCountUseCase = getFriendRequestsCountUseCase,
      isUserWhitelistedUseCase = isUserWhitelistedUseCase,
      analyticsHelper = analyticsHelper,
      ioDispatcher = ioDispatcher,
      mainDispatcher = mainDispatcher
    ) as T
  }
}
