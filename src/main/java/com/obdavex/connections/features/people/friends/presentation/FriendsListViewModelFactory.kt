/*
 * Lets ViewModelProvider build a FriendsListViewModel with the use cases and dispatchers the
 * module injects. The same dependency instances go into every view model this factory creates.
 */
package com.obdavex.connections.features.people.friends.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FriendsListViewModelFactory @Inject constructor(
  private val getFriendsListUseCase: GetFriendsUsersUseCase,
  private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * Builds a FriendsListViewModel whatever modelClass is asked for, with an unchecked cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return FriendsListViewModel(
      getFriendsListUseCase,
      getFriendRequestsCountUseCase,
      ioDispatcher,
      mainDispatcher
    ) as T
  }
}
