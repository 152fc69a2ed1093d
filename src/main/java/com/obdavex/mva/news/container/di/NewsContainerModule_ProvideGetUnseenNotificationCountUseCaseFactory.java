/*
 * Adapts NewsContainerModule's provideGetUnseenNotificationCountUseCase to the Provider interface,
 * so the use case can be built on demand. get() pulls a repository from the supplied provider and
 * passes it, with the module, to the static provide method. That method calls the module and
 * rejects a null result. This factory does no caching of its own; reuse comes from wrapping it, as
 * the component does with DoubleCheck.
 */
package com.obdavex.mva.news.container.di;

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsContainerModule_ProvideGetUnseenNotificationCountUseCaseFactory implements Factory<GetUnseenNotificationCountUseCase> {
  private final NewsContainerModule module;

  /**
   * Queried on each get(), so whether use cases share one repository depends on this provider.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NewsContainerModule_ProvideGetUnseenNotificationCountUseCaseFactory(
      NewsContainerModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetUnseenNotificationCountUseCase get() {
    return provideGetUnseenNotificationCountUseCase(module, notificationsRepositoryProvider.get());
  }

  /**
   * Static creation lets the component build the factory without touching the constructor
   * directly.
   */
  public static NewsContainerModule_ProvideGetUnseenNotificationCountUseCaseFactory create(
      NewsContainerModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NewsContainerModule_ProvideGetUnseenNotificationCountUseCaseFactory(module, notificationsRepositoryProvider);
  }

  public static GetUnseenNotificationCountUseCase provideGetUnseenNotificationCountUseCase(
      NewsContainerModule instance, NotificationsRepository notificationsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUnseenNotificationCountUseCase(notificationsRepository));
  }
}
