/*
 * Supplies a NetworksAudienceRepository by passing a networks-audience local data source, a
 * create-post local data source and a profile refresher service to the NetworkAudienceSelection
 * module's provider method. create or the constructor fixes the module and the three providers.
 * get reads each provider in the order listed and calls the static
 * providesNetworkAudienceRepository, which can also be called with values already in hand. The
 * local data source can come from the sibling
 * NetworkAudienceSelection_ProvidesNetworksAudienceLocalDataStoreFactory, and the repository is in
 * turn an input to the view model factory provider.
 */
package com.obdavex.connections.features.community.create_post.networks.data.di;

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource;
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository;
import com.obdavex.connections.services.ProfileRefresherService;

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
public final class NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory implements Factory<NetworksAudienceRepository> {
  // The module instance whose method builds the repository; every get goes through this same
  // object.
  private final NetworkAudienceSelection module;

  private final Provider<NetworksAudienceLocalDataSource> localDataStoreProvider;

  private final Provider<CreatePostLocalDataSource> createPostDataSourceProvider;

  private final Provider<ProfileRefresherService> profileRefresherProvider;

  public NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory(
      NetworkAudienceSelection module,
      Provider<NetworksAudienceLocalDataSource> localDataStoreProvider,
      Provider<CreatePostLocalDataSource> createPostDataSourceProvider,
      Provider<ProfileRefresherService> profileRefresherProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.createPostDataSourceProvider = createPostDataSourceProvider;
    this.profileRefresherProvider = profileRefresherProvider;
  }

  @Override
  public NetworksAudienceRepository get() {
    // Each call runs the module method again and keeps no result here, so any reuse of one
    // repository across an activity must come from the module or the caller, not from this class.
    return providesNetworkAudienceRepository(module, localDataStoreProvider.get(), createPostDataSourceProvider.get(), profileRefresherProvider.get());
  }

  public static NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory create(
      NetworkAudienceSelection module,
      Provider<NetworksAudienceLocalDataSource> localDataStoreProvider,
      Provider<CreatePostLocalDataSource> createPostDataSourceProvider,
      Provider<ProfileRefresherService> profileRefresherProvider) {
    return new NetworkAudienceSelection_ProvidesNetworkAudienceRepositoryFactory(module, localDataStoreProvider, createPostDataSourceProvider, profileRefresherProvider);
  }

  public static NetworksAudienceRepository providesNetworkAudienceRepository(
      NetworkAudienceSelection instance, NetworksAudienceLocalDataSource localDataStore,
      CreatePostLocalDataSource createPostDataSource, ProfileRefresherService profileRefresher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches the code that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkAudienceRepository(localDataStore, createPostDataSource, profileRefresher));
  }
}
