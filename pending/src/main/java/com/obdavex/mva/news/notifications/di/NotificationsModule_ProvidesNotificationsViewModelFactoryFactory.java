/*
 * Produces the NotificationsViewModelFactory that the module's
 * providesNotificationsViewModelFactory method builds from two use cases: one fetches
 * notifications, the other marks a notification as read. Each get call asks both use-case
 * providers for instances and then makes one module call, whose result must not be null. The
 * unseen-count and mark-all-as-seen use cases in the usecase package are not inputs to this
 * binding.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase;
import com.obdavex.mva.news.notifications.presentation.NotificationsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationsViewModelFactoryFactory implements Factory<NotificationsViewModelFactory> {
  private final NotificationsModule module;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  public NotificationsModule_ProvidesNotificationsViewModelFactoryFactory(
      NotificationsModule module,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider) {
    this.module = module;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
  }

  @Override
  public NotificationsViewModelFactory get() {
    // getNotificationsUseCaseProvider is asked before markNotificationAsReadUseCaseProvider. With
    // the unscoped use-case factories shown, each request builds new use cases over whatever
    // repository the repository provider returns.
    return providesNotificationsViewModelFactory(module, getNotificationsUseCaseProvider.get(), markNotificationAsReadUseCaseProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationsViewModelFactoryFactory create(
      NotificationsModule module,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider) {
    return new NotificationsModule_ProvidesNotificationsViewModelFactoryFactory(module, getNotificationsUseCaseProvider, markNotificationAsReadUseCaseProvider);
  }

  /**
   * The null check covers only the returned factory. A NullPointerException here means the module
   * method returned null.
   */
  public static NotificationsViewModelFactory providesNotificationsViewModelFactory(
      NotificationsModule instance, GetNotificationsUseCase getNotificationsUseCase,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsViewModelFactory(getNotificationsUseCase, markNotificationAsReadUseCase));
  }
}
