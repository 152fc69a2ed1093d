/*
 * Supplies MarkNotificationAsReadUseCase, one of the two use cases the view-model factory provider
 * consumes. It calls the use case's constructor with the repository from repositoryProvider.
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
public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public MarkNotificationAsReadUseCase_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    // Each get yields a new use case, and the provider is consulted once per call.
    return newInstance(repositoryProvider.get());
  }

  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new MarkNotificationAsReadUseCase_Factory(repositoryProvider);
  }

  /**
   * The static form lets the same construction be used where a repository instance is already in
   * hand.
   */
  public static MarkNotificationAsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkNotificationAsReadUseCase(repository);
  }
}
