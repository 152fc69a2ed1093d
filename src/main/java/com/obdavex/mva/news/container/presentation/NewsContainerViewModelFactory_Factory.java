/*
 * Builds a NewsContainerViewModelFactory by calling its constructor with three values, each from
 * its own provider: an unseen-count use case, a mark-all-seen use case and a coroutine dispatcher.
 * get() reads all three providers and delegates to newInstance, which can also be called directly
 * with ready values.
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
 * The empty scope metadata marks this binding as unscoped. Nothing here caches, so every get()
 * constructs a new factory object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsContainerViewModelFactory_Factory implements Factory<NewsContainerViewModelFactory> {

  private final Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider;

  private final Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider;

  /**
   * The dispatcher comes through a provider in the same way as the use cases, so the factory
   * receives whichever CoroutineDispatcher is bound for this type.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewsContainerViewModelFactory_Factory(
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getUnseenNotificationCountUseCaseProvider = getUnseenNotificationCountUseCaseProvider;
    this.markAllNotificationsAsSeenUseCaseProvider = markAllNotificationsAsSeenUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewsContainerViewModelFactory get() {
    // Each get() also calls get() on all three providers, so any cost or side effect of those
    // providers is repeated for every new factory.
    return newInstance(getUnseenNotificationCountUseCaseProvider.get(), markAllNotificationsAsSeenUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NewsContainerViewModelFactory_Factory create(
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NewsContainerViewModelFactory_Factory(getUnseenNotificationCountUseCaseProvider, markAllNotificationsAsSeenUseCaseProvider, ioDispatcherProvider);
  }

  public static NewsContainerViewModelFactory newInstance(
      GetUnseenNotificationCountUseCase getUnseenNotificationCountUseCase,
      MarkAllNotificationsAsSeenUseCase markAllNotificationsAsSeenUseCase,
      CoroutineDispatcher ioDispatcher) {
    // newInstance does no null checks; the values go to the constructor exactly as given.
    return new NewsContainerViewModelFactory(getUnseenNotificationCountUseCase, markAllNotificationsAsSeenUseCase, ioDispatcher);
  }
}
