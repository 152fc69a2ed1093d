/*
 * Dagger factory that builds a GetNotificationCategorySettingsUseCase around a
 * ManageNotificationSettingsRepository obtained from a Provider. The graph calls create once to
 * wrap the provider, then calls get for each request. get resolves the repository and hands it to
 * newInstance, which other code can also call directly when it already holds a repository. The
 * scope metadata is empty and nothing is stored here, so every get constructs a new use case.
 */
package com.obdavex.connections.features.profile.manage_notifications.use_cases;

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationCategorySettingsUseCase_Factory implements Factory<GetNotificationCategorySettingsUseCase> {
  /**
   * Kept as a Provider so the repository is resolved on each get, not when the factory is built.
   */
  private final Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider;

  public GetNotificationCategorySettingsUseCase_Factory(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    this.manageNotificationSettingsRepositoryProvider = manageNotificationSettingsRepositoryProvider;
  }

  @Override
  public GetNotificationCategorySettingsUseCase get() {
    return newInstance(manageNotificationSettingsRepositoryProvider.get());
  }

  public static GetNotificationCategorySettingsUseCase_Factory create(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    return new GetNotificationCategorySettingsUseCase_Factory(manageNotificationSettingsRepositoryProvider);
  }

  public static GetNotificationCategorySettingsUseCase newInstance(
      ManageNotificationSettingsRepository manageNotificationSettingsRepository) {
    return new GetNotificationCategorySettingsUseCase(manageNotificationSettingsRepository);
  }
}
