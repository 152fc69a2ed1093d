/*
 * Dagger factory producing an UpdateNotificationCategorySettingUseCase whose only dependency is a
 * ManageNotificationSettingsRepository. create wraps a repository Provider into a factory. get
 * asks that provider for a repository each time and passes it to newInstance, the one place the
 * use case constructor is invoked. No scope is listed and no instance is stored, so two get calls
 * yield two distinct use cases.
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
public final class UpdateNotificationCategorySettingUseCase_Factory implements Factory<UpdateNotificationCategorySettingUseCase> {
  private final Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider;

  public UpdateNotificationCategorySettingUseCase_Factory(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    this.manageNotificationSettingsRepositoryProvider = manageNotificationSettingsRepositoryProvider;
  }

  @Override
  public UpdateNotificationCategorySettingUseCase get() {
    // Whatever object the provider returns, shared or fresh, is passed through unchanged.
    return newInstance(manageNotificationSettingsRepositoryProvider.get());
  }

  public static UpdateNotificationCategorySettingUseCase_Factory create(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    return new UpdateNotificationCategorySettingUseCase_Factory(manageNotificationSettingsRepositoryProvider);
  }

  public static UpdateNotificationCategorySettingUseCase newInstance(
      ManageNotificationSettingsRepository manageNotificationSettingsRepository) {
    return new UpdateNotificationCategorySettingUseCase(manageNotificationSettingsRepository);
  }
}
