/*
 * Dagger factory for UpdateNotificationTypeSettingUseCase, wired the same way as the other
 * notification-settings factories. A single ManageNotificationSettingsRepository Provider is
 * captured by create or the constructor, and get resolves it and forwards the result to
 * newInstance.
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
public final class UpdateNotificationTypeSettingUseCase_Factory implements Factory<UpdateNotificationTypeSettingUseCase> {
  private final Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider;

  public UpdateNotificationTypeSettingUseCase_Factory(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    this.manageNotificationSettingsRepositoryProvider = manageNotificationSettingsRepositoryProvider;
  }

  @Override
  public UpdateNotificationTypeSettingUseCase get() {
    // Resolves the repository on every call and builds a new use case, since this factory keeps no
    // earlier result.
    return newInstance(manageNotificationSettingsRepositoryProvider.get());
  }

  public static UpdateNotificationTypeSettingUseCase_Factory create(
      Provider<ManageNotificationSettingsRepository> manageNotificationSettingsRepositoryProvider) {
    return new UpdateNotificationTypeSettingUseCase_Factory(manageNotificationSettingsRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the use case without going through
   * a Provider.
   */
  public static UpdateNotificationTypeSettingUseCase newInstance(
      ManageNotificationSettingsRepository manageNotificationSettingsRepository) {
    return new UpdateNotificationTypeSettingUseCase(manageNotificationSettingsRepository);
  }
}
