/*
 * Supplies ViewModelProvider with NotificationsViewModel instances built from the same three
 * injected dependencies that the factory itself receives.
 */
package com.obdavex.mva.news.notifications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NotificationsViewModelFactory @Inject constructor(
  private val getNotificationsUseCase: GetNotificationsUseCase,
  private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * create ignores modelClass and always returns a NotificationsViewModel, so the unchecked cast
   * to T holds only when that type is requested.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return NotificationsViewModel(
      getNotificationsUseCase,
      markNotificationAsReadUseCase,
      ioDispatcher
    ) as T
  }
}
