/*
 * Holds the unseen notification count for the news container and marks notifications as seen on
 * request. Construction starts one background load whose successful result goes to LiveData, while
 * opening the notifications screen fires a mark-all-seen call.
 */
package com.obdavex.mva.news.container.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class NewsContainerViewModel @Inject constructor(
  private val getUnseenNotificationCountUseCase: GetUnseenNotificationCountUseCase,
  private val markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val _unseenNotificationCount = MutableLiveData<Int>()
  val unseenNotificationCount: LiveData<Int> = _unseenNotificationCount

  init {
    // Runs once per view model instance, so a configuration change that keeps the instance does
    // not reload the count.
    loadUnseenNotificationCount()
  }

  fun notificationsScreenOpened() {
    viewModelScope.launch(ioDispatcher) {
      // Any exception from marking is caught and discarded, so a failure never reaches the UI.
      runCatching {
        markAllNotificationsAsSeenUseCase()
      }
    }
  }

  private fun loadUnseenNotificationCount() {
    viewModelScope.launch(ioDispatcher) {
      val result = getUnseenNotificationCountUseCase()
      // postValue is used because this runs on the IO dispatcher, and a non-success result posts
      // nothing new.
      if (result is MVResult.Success) {
        _unseenNotificationCount.postValue(result.data)
      }
    }
  }
}
