/*
 * Builds GetUnseenNotificationCountUseCase over a NotificationsRepository by calling its
 * constructor directly, with no module method in between.
 */
package com.obdavex.mva.news.notifications.domain.usecase;

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnseenNotificationCountUseCase_Factory implements Factory<GetUnseenNotificationCountUseCase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public GetUnseenNotificationCountUseCase_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnseenNotificationCountUseCase get() {
    // A new use case is made on each call. Two injection points therefore get separate use cases,
    // which may still share one repository if the repository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnseenNotificationCountUseCase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new GetUnseenNotificationCountUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a repository can call this directly and skip the provider.
   */
  public static GetUnseenNotificationCountUseCase newInstance(NotificationsRepository repository) {
    return new GetUnseenNotificationCountUseCase(repository);
  }
}
