/*
 * Dagger module that wires the news container's view model factory. Both notification use cases
 * are built on the same NotificationsRepository binding, and the factory receives them together
 * with the IO dispatcher, so the view model's repository calls run off the main thread.
 */
package com.obdavex.mva.news.container.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.news.container.presentation.NewsContainerViewModelFactory
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class NewsContainerModule {

  /**
   * With ActivityScope, each component instance keeps one use case and shares it with everything
   * it injects.
   */
  @Provides
  @ActivityScope
  fun provideGetUnseenNotificationCountUseCase(
    notificationsRepository: NotificationsRepository
  ): GetUnseenNotificationCountUseCase {
    return GetUnseenNotificationCountUseCase(notificationsRepository)
  }

  @Provides
  @ActivityScope
  fun provideMarkAllNotificationsAsSeenUseCase(
    notificationsRepository: NotificationsRepository
  ): MarkAllNotificationsAsSeenUseCase {
    return MarkAllNotificationsAsSeenUseCase(notificationsRepository)
  }

  @Provides
  @ActivityScope
  fun providesNewsContainerViewModelFactory(
    getUnseenNotificationCountUseCase: GetUnseenNotificationCountUseCase,
    markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase
  ): NewsContainerViewModelFactory {
    return NewsContainerViewModelFactory(
      getUnseenNotificationCountUseCase,
      markAllNotificationsAsSeenUseCase,
      Dispatchers.IO
    )
  }
}
