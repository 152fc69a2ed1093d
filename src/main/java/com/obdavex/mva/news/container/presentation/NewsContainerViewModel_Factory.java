/*
 * Builds a NewsContainerViewModel directly from three dependencies: an unseen-count use case, a
 * mark-all-seen use case and a coroutine dispatcher. These are the same three that
 * NewsContainerViewModelFactory_Factory passes to NewsContainerViewModelFactory. get() reads each
 * provider and passes the values to newInstance, which calls the constructor.
 */
package com.obdavex.mva.news.container.presentation;

import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped: this factory keeps no instance, so each get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsContainerViewModel_Factory implements Factory<NewsContainerViewModel> {

  private final Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider;

  private final Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider;

  /**
   * The dispatcher arrives through a provider like the use cases, so the view model gets whichever
   * CoroutineDispatcher is bound for that type.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewsContainerViewModel_Factory(
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getUnseenNotificationCountUseCaseProvider = getUnseenNotificationCountUseCaseProvider;
    this.markAllNotificationsAsSeenUseCaseProvider = markAllNotificationsAsSeenUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewsContainerViewModel get() {
    // All three providers are read on every call, in constructor order: unseen count, mark all
    // seen, then dispatcher.
    return newInstance(getUnseenNotificationCountUseCaseProvider.get(), markAllNotificationsAsSeenUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NewsContainerViewModel_Factory create(
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NewsContainerViewModel_Factory(getUnseenNotificationCountUseCaseProvider, markAllNotificationsAsSeenUseCaseProvider, ioDispatcherProvider);
  }

  public static NewsContainerViewModel newInstance(
      GetUnseenNotificationCountUseCase getUnseenNotificationCountUseCase,
      MarkAllNotificationsAsSeenUseCase markAllNotificationsAsSeenUseCase,
      CoroutineDispatcher ioDispatcher) {
    // The values reach the constructor unchecked, so a null from any provider is passed into the
    // view model as it is.
    return new NewsContainerViewModel(getUnseenNotificationCountUseCase, markAllNotificationsAsSeenUseCase, ioDispatcher);
  }
}
