/*
 * Supplies a NetworksAudienceLocalDataSource by handing a NetworksDao from the held provider to
 * the NetworkAudienceSelection module's provider method. get draws one DAO per call and delegates
 * to the static providesNetworksAudienceLocalDataStore, which checks the module's result for null.
 * The data source built here is one of the inputs of the repository provider in the same package.
 */
package com.obdavex.connections.features.community.create_post.networks.data.di;

import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory implements Factory<NetworksAudienceLocalDataSource> {
  private final NetworkAudienceSelection module;

  private final Provider<NetworksDao> networksDaoProvider;

  public NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory(
      NetworkAudienceSelection module, Provider<NetworksDao> networksDaoProvider) {
    this.module = module;
    this.networksDaoProvider = networksDaoProvider;
  }

  @Override
  public NetworksAudienceLocalDataSource get() {
    // The DAO provider is read on every call and the module method runs again each time, so this
    // class never caches a data source.
    return providesNetworksAudienceLocalDataStore(module, networksDaoProvider.get());
  }

  public static NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory create(
      NetworkAudienceSelection module, Provider<NetworksDao> networksDaoProvider) {
    return new NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory(module, networksDaoProvider);
  }

  public static NetworksAudienceLocalDataSource providesNetworksAudienceLocalDataStore(
      NetworkAudienceSelection instance, NetworksDao networksDao) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksAudienceLocalDataStore(networksDao));
  }
}
