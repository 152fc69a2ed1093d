/*
 * Builds NewsContainerViewModel for a ViewModelProvider from dependencies Dagger supplies once, so
 * every view model it creates shares the same use cases and dispatcher.
 */
package com.obdavex.mva.news.container.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NewsContainerViewModelFactory @Inject constructor(
  private val getUnseenNotificationCountUseCase: GetUnseenNotificationCountUseCase,
  private val markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is never inspected: whatever class is requested, the result is a
    // NewsContainerViewModel cast to T.
    @Suppress("UNCHECKED_CAST")
    return NewsContainerViewModel(
      getUnseenNotificationCountUseCase,
      markAllNotificationsAsSeenUseCase,
      ioDispatcher
    ) as T
  }
}
