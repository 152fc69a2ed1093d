/*
 * Builds GetNotificationsUseCase by calling its constructor directly with the
 * NotificationsRepository that repositoryProvider returns.
 */
package com.obdavex.mva.news.notifications.domain.usecase;

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding unscoped, so the factory does not reuse instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public GetNotificationsUseCase_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // Each call asks the provider for a repository and builds a new use case around it. Whether
    // the repository is shared depends on that provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
