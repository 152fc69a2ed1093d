/*
 * Supplies a ManageNotificationSettingsRepository by taking a ManageNotificationsRemoteDataSource
 * from its provider and passing it to the module's provideManageNotificationRepository. Both get()
 * and the static method go through that one module call, and both null-check the result before
 * returning it.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here as metadata. This class keeps no instance, so every
 * get() call asks the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideManageNotificationRepositoryFactory implements Factory<ManageNotificationSettingsRepository> {
  private final NotificationSettingsModule module;

  // This provider is stored unresolved, so the data source is fetched only when get() runs, not
  // when the factory is built.
  private final Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider;

  public NotificationSettingsModule_ProvideManageNotificationRepositoryFactory(
      NotificationSettingsModule module,
      Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ManageNotificationSettingsRepository get() {
    return provideManageNotificationRepository(module, remoteDataSourceProvider.get());
  }

  // Returns a new factory over the same arguments. Neither is checked, so a null module fails only
  // later, inside get().
  public static NotificationSettingsModule_ProvideManageNotificationRepositoryFactory create(
      NotificationSettingsModule module,
      Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider) {
    return new NotificationSettingsModule_ProvideManageNotificationRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static ManageNotificationSettingsRepository provideManageNotificationRepository(
      NotificationSettingsModule instance,
      ManageNotificationsRemoteDataSource remoteDataSource) {
    // If the module method returns null, this throws NullPointerException, so callers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideManageNotificationRepository(remoteDataSource));
  }
}
