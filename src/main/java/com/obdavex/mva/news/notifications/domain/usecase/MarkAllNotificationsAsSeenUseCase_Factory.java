/*
 * Supplies MarkAllNotificationsAsSeenUseCase by constructing it around the NotificationsRepository
 * taken from repositoryProvider. No scope or qualifier is recorded, so every request builds a new
 * use case.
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
public final class MarkAllNotificationsAsSeenUseCase_Factory implements Factory<MarkAllNotificationsAsSeenUseCase> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public MarkAllNotificationsAsSeenUseCase_Factory(
      Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAllNotificationsAsSeenUseCase get() {
    // The repository is fetched when get is called, not at construction, so create can be called
    // before any repository is requested.
    return newInstance(repositoryProvider.get());
  }

  public static MarkAllNotificationsAsSeenUseCase_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new MarkAllNotificationsAsSeenUseCase_Factory(repositoryProvider);
  }

  /**
   * The repository argument is not null-checked here.
   */
  public static MarkAllNotificationsAsSeenUseCase newInstance(NotificationsRepository repository) {
    return new MarkAllNotificationsAsSeenUseCase(repository);
  }
}
