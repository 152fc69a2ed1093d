/*
 * Creates NotificationsViewModel objects from the same three dependencies used for
 * NotificationsViewModelFactory: a notifications-fetch use case, a mark-as-read use case and a
 * coroutine dispatcher. get() queries the providers in that order and hands the values to
 * newInstance, which calls the constructor. There is no caching or null check here, so each get()
 * returns a new view model, and the same providers can feed both this factory and the view model
 * factory's.
 */
package com.obdavex.mva.news.notifications.presentation;

import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope name is recorded, consistent with get() constructing a fresh view model every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call resolves all three providers again, so the view models it creates share a use case
    // or dispatcher only if those providers return the same instance.
    return newInstance(getNotificationsUseCaseProvider.get(), markNotificationAsReadUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider, markNotificationAsReadUseCaseProvider, ioDispatcherProvider);
  }

  // Static entry point for callers that already hold the dependencies; it does not go through the
  // providers above.
  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationsViewModel(getNotificationsUseCase, markNotificationAsReadUseCase, ioDispatcher);
  }
}
