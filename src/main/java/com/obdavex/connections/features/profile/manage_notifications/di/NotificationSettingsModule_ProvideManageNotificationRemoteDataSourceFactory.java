/*
 * Wraps the module's provideManageNotificationRemoteDataSource method as a Factory. It fetches an
 * ApolloNetworkService from its provider at get() time and returns the data source the module
 * builds from it.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsModule_ProvideManageNotificationRemoteDataSourceFactory implements Factory<ManageNotificationsRemoteDataSource> {
  private final NotificationSettingsModule module;

  /**
   * In the component this provider reads ConnectionsComponent.apollo() on each get() and is not
   * cached itself.
   */
  private final Provider<ApolloNetworkService> apolloProvider;

  public NotificationSettingsModule_ProvideManageNotificationRemoteDataSourceFactory(
      NotificationSettingsModule module, Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ManageNotificationsRemoteDataSource get() {
    // Each call asks apolloProvider again and builds a new data source; the component avoids
    // repeats by wrapping this factory in DoubleCheck.
    return provideManageNotificationRemoteDataSource(module, apolloProvider.get());
  }

  public static NotificationSettingsModule_ProvideManageNotificationRemoteDataSourceFactory create(
      NotificationSettingsModule module, Provider<ApolloNetworkService> apolloProvider) {
    return new NotificationSettingsModule_ProvideManageNotificationRemoteDataSourceFactory(module, apolloProvider);
  }

  public static ManageNotificationsRemoteDataSource provideManageNotificationRemoteDataSource(
      NotificationSettingsModule instance, ApolloNetworkService apollo) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so the repository is never built over a missing data source.
    return Preconditions.checkNotNullFromProvides(instance.provideManageNotificationRemoteDataSource(apollo));
  }
}
