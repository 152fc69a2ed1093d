/*
 * Builds a ManageNotificationsRemoteDataSourceImpl around an ApolloNetworkService. The service is
 * taken lazily from the stored provider when get() runs, or is passed directly to newInstance.
 */
package com.obdavex.connections.features.profile.manage_notifications.data.data_sources;

import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageNotificationsRemoteDataSourceImpl_Factory implements Factory<ManageNotificationsRemoteDataSourceImpl> {
  /**
   * Not read until get(), so a provider whose service is not yet available can still be passed in.
   */
  private final Provider<ApolloNetworkService> apolloProvider;

  public ManageNotificationsRemoteDataSourceImpl_Factory(
      Provider<ApolloNetworkService> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ManageNotificationsRemoteDataSourceImpl get() {
    // Each call creates a new data source; whether the same ApolloNetworkService comes back
    // depends on the provider given to create.
    return newInstance(apolloProvider.get());
  }

  public static ManageNotificationsRemoteDataSourceImpl_Factory create(
      Provider<ApolloNetworkService> apolloProvider) {
    return new ManageNotificationsRemoteDataSourceImpl_Factory(apolloProvider);
  }

  public static ManageNotificationsRemoteDataSourceImpl newInstance(
      ApolloNetworkService apollo) {
    return new ManageNotificationsRemoteDataSourceImpl(apollo);
  }
}
