/*
 * Provides one FriendsListViewModelFactory per component, built from the use case for the friends
 * list and the use case for the friend request count. The factory gets the IO dispatcher for
 * loading work and the Main dispatcher for error updates.
 */
package com.obdavex.connections.features.people.friends.di

import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase
import com.obdavex.connections.features.people.friends.presentation.FriendsListViewModelFactory
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class FriendsModule {

  /**
   * Dispatchers.IO is used for the request count load and Dispatchers.Main for error handling, and
   * they are passed in that order to match the factory's constructor.
   */
  @ActivityScope
  @Provides
  fun provideFriendsListViewModel(
    getFriendsUsersUseCase: GetFriendsUsersUseCase,
    getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase
  ) = FriendsListViewModelFactory(
    getFriendsUsersUseCase,
    getFriendRequestsCountUseCase,
    Dispatchers.IO,
    Dispatchers.Main
  )

  /**
   * Scoped, so the factory above and any other injection point in the same component get the same
   * use case instance.
   */
  @ActivityScope
  @Provides
  fun provideGetFriendsUserUseCase(
    repository: PeopleRepository
  ): GetFriendsUsersUseCase {
    return GetFriendsUsersUseCase(repository)
  }
}
