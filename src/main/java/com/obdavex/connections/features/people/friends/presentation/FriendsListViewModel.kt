/*
 * Backs the friends list screen with two data paths. The first is a paged friends Flow, cached in
 * viewModelScope. The second is a friend request count that is loaded on the IO dispatcher and
 * posted to LiveData as MVResult. Failures in the count load go to a CoroutineExceptionHandler. It
 * moves onto the Main dispatcher before it writes an error state to the same LiveData.
 */
package com.obdavex.connections.features.people.friends.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class FriendsListViewModel @Inject constructor(
  private val getFriendsListUseCase: GetFriendsUsersUseCase,
  private val getFriendRequestsCountUseCase: GetFriendRequestsCountUseCase,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
  @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Holds Success with the count, Empty(0) when the use case's flow completes without a value, or
   * an error state set by the exception handler.
   */
  private val _friendRequestsCountViewDataLiveData = MutableLiveData<MVResult<Int>>()

  /**
   * The handler launches a new Main coroutine because it may run on the IO thread that failed, and
   * setting liveData.value needs the main thread.
   */
  private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(mainDispatcher) {
        // A network error keeps an already loaded value instead of replacing it
        if (throwable is IOException) {
          if (liveData.value !is MVResult.Success) {
            MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, liveData)
          } else if (liveData.value is MVResult.Success) {
            // Sets a new Success wrapping the same data, so observers are notified again with the
            // old count.
            liveData.value = MVResult.Success((liveData.value as MVResult.Success<T>).data)
          } else {
            MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
          }
        } else {
          MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, liveData)
        }
      }
    }
  }

  fun getFriendRequestsCount() {
    viewModelScope.launch(
      ioDispatcher +
          getExceptionHandler(_friendRequestsCountViewDataLiveData)
    ) {
      // Only the first emission is read, and collection stops after it. A flow that completes
      // empty gives null here.
      val result = getFriendRequestsCountUseCase().firstOrNull()
      if (result != null) {
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        _friendRequestsCountViewDataLiveData.postValue(MVResult.Success<Int>(result))
      } else {
        _friendRequestsCountViewDataLiveData.postValue(MVResult.Empty<Int>(0))
      }
    }
  }

  fun getFriendRequestsCountViewDataLiveData(): LiveData<MVResult<Int>> =
    _friendRequestsCountViewDataLiveData

  suspend fun getFriendsList(): Flow<PagingData<PersonEntity.CxnPersonEntity>> {
    // The pages are kept in viewModelScope, so collecting this same Flow again replays the loaded
    // pages instead of reloading them. Each call builds a new cached Flow.
    return getFriendsListUseCase().cachedIn(viewModelScope)
  }
}
