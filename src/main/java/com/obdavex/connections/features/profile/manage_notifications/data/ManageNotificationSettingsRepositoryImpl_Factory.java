/*
 * Builds a ManageNotificationSettingsRepositoryImpl from a remote data source. The data source
 * comes either from a Provider that is asked on each get() call or is passed directly to the
 * static newInstance. create and the constructor only store the provider, and nothing is fetched
 * until get() runs.
 */
package com.obdavex.connections.features.profile.manage_notifications.data;

import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageNotificationSettingsRepositoryImpl_Factory implements Factory<ManageNotificationSettingsRepositoryImpl> {
  private final Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider;

  public ManageNotificationSettingsRepositoryImpl_Factory(
      Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ManageNotificationSettingsRepositoryImpl get() {
    // Asks the provider for a data source on every call and wraps it in a new repository, so this
    // class caches nothing.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ManageNotificationSettingsRepositoryImpl_Factory create(
      Provider<ManageNotificationsRemoteDataSource> remoteDataSourceProvider) {
    return new ManageNotificationSettingsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ManageNotificationSettingsRepositoryImpl newInstance(
      ManageNotificationsRemoteDataSource remoteDataSource) {
    return new ManageNotificationSettingsRepositoryImpl(remoteDataSource);
  }
}
