/*
 * Creates NotificationsViewModelFactory objects from a notifications-fetch use case, a
 * mark-as-read use case and a coroutine dispatcher. get() asks each provider for a value in that
 * order and forwards the three results to newInstance, which calls the constructor directly.
 * Nothing is cached and no null check is made here, so each get() builds a new factory and sharing
 * depends only on what the providers return.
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
 * The scope metadata names no scope, matching get(), which builds a new object on every call.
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
public final class NotificationsViewModelFactory_Factory implements Factory<NotificationsViewModelFactory> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationsViewModelFactory_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationsViewModelFactory get() {
    // Providers are resolved in constructor-argument order; an exception from any provider stops
    // construction before later providers are queried.
    return newInstance(getNotificationsUseCaseProvider.get(), markNotificationAsReadUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationsViewModelFactory_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationsViewModelFactory_Factory(getNotificationsUseCaseProvider, markNotificationAsReadUseCaseProvider, ioDispatcherProvider);
  }

  // Lets code that already holds the three dependencies build a factory without providers; the
  // argument order must match the constructor.
  public static NotificationsViewModelFactory newInstance(
      GetNotificationsUseCase getNotificationsUseCase,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationsViewModelFactory(getNotificationsUseCase, markNotificationAsReadUseCase, ioDispatcher);
  }
}
