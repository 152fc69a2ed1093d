/*
 * Produces the NetworksLocalDataSource by delegating to PostModule. get() takes a NetworksFeedDao
 * from its provider and passes it, with the stored module, to the static
 * providesNetworksLocalDataSource. That method calls the module's method of the same name and
 * rejects a null result.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource;
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded only as metadata. This class holds no instance, so any reuse within
 * that scope comes from how the component wraps the factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesNetworksLocalDataSourceFactory implements Factory<NetworksLocalDataSource> {
  private final PostModule module;

  private final Provider<NetworksFeedDao> networksFeedDaoProvider;

  public PostModule_ProvidesNetworksLocalDataSourceFactory(PostModule module,
      Provider<NetworksFeedDao> networksFeedDaoProvider) {
    this.module = module;
    this.networksFeedDaoProvider = networksFeedDaoProvider;
  }

  @Override
  public NetworksLocalDataSource get() {
    return providesNetworksLocalDataSource(module, networksFeedDaoProvider.get());
  }

  public static PostModule_ProvidesNetworksLocalDataSourceFactory create(PostModule module,
      Provider<NetworksFeedDao> networksFeedDaoProvider) {
    return new PostModule_ProvidesNetworksLocalDataSourceFactory(module, networksFeedDaoProvider);
  }

  public static NetworksLocalDataSource providesNetworksLocalDataSource(PostModule instance,
      NetworksFeedDao networksFeedDao) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksLocalDataSource(networksFeedDao));
  }
}
