/*
 * Holds notification-screen state: it hands out a paged notification stream cached in the view
 * model's scope, keeps an empty flag written only through updateEmptyState, and starts
 * read-marking on the injected dispatcher without waiting for or reporting its outcome.
 */
package com.obdavex.mva.news.notifications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase
import com.obdavex.mva.news.notifications.presentation.adapter.NotificationUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
  private val getNotificationsUseCase: GetNotificationsUseCase,
  private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _isEmpty = MutableStateFlow(false)

  /** True after a finished refresh that brought no notifications. */
  val isEmpty: StateFlow<Boolean> = _isEmpty

  fun updateEmptyState(isEmpty: Boolean) {
    _isEmpty.value = isEmpty
  }

  suspend fun getNotifications(): Flow<PagingData<NotificationUIModel>> {
    // Each call invokes the use case again and caches a separate flow, whose loaded pages survive
    // new collectors while viewModelScope lives.
    return getNotificationsUseCase().cachedIn(viewModelScope)
  }

  fun markNotificationAsRead(notificationId: String) {
    // Launched in viewModelScope, so the write is cancelled if the view model is cleared before it
    // finishes.
    viewModelScope.launch(ioDispatcher) {
      // Failures are ignored.
      runCatching {
        markNotificationAsReadUseCase(notificationId)
      }
    }
  }
}
