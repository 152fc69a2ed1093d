/*
 * Supplies a GetNotificationsUseCase by passing a repository, taken from the held provider, to the
 * module's provideGetNotificationsUseCase method.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is metadata only: get() builds a new use case on every call. The single
 * shared instance comes from the notifications component wrapping this factory in DoubleCheck.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideGetNotificationsUseCaseFactory implements Factory<GetNotificationsUseCase> {

  private final NotificationsModule module;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsModule_ProvideGetNotificationsUseCaseFactory(NotificationsModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // Each get() first asks the repository provider, so when that provider is cached, every use
    // case built here receives the same repository.
    return provideGetNotificationsUseCase(module, notificationsRepositoryProvider.get());
  }

  public static NotificationsModule_ProvideGetNotificationsUseCaseFactory create(
      NotificationsModule module, Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsModule_ProvideGetNotificationsUseCaseFactory(module, notificationsRepositoryProvider);
  }

  public static GetNotificationsUseCase provideGetNotificationsUseCase(
      NotificationsModule instance, NotificationsRepository notificationsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationsUseCase(notificationsRepository));
  }
}
