/*
 * Provides the friend request list screen with its view model factory and its paging use case.
 * Each is created once per activity scope. The factory receives the accept, reject and list use
 * cases, the analytics helper and a background dispatcher from the graph. The list use case built
 * here reads from PeopleRepository.
 */
package com.obdavex.connections.features.people.friend_requests.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListViewModelFactory
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class FriendsRequestModule {

  @ActivityScope
  @Provides
  fun provideFriendsRequestListViewModel(
    acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    getFriendRequestsUseCase: GetFriendRequestsUseCase,
    analyticsHelper: MVAnalyticsHelper,
    ioDispatcher: CoroutineDispatcher
  ) = FriendsRequestListViewModelFactory(
    acceptFriendRequestUseCase, rejectFriendRequestUseCase, getFriendRequestsUseCase,
    analyticsHelper, ioDispatcher, Dispatchers.Main
  )

  @ActivityScope
  @Provides
  fun provideGetFriendsRequestsUseCase(
    repository: PeopleRepository
  ) = GetFriendRequestsUseCase(repository)

}
