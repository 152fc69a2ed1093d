/*
 * Supplies the PostRemoteDataSource by passing an ApolloNetworkService, taken from its provider,
 * with the stored PostModule to the module's providesPostRemoteDataSource. The static helper wraps
 * that call in a null check.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope appears only as metadata. With no cached field, the scope takes effect only
 * through however the component wraps this factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesPostRemoteDataSourceFactory implements Factory<PostRemoteDataSource> {
  private final PostModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public PostModule_ProvidesPostRemoteDataSourceFactory(PostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public PostRemoteDataSource get() {
    // Resolves the network service anew on every call, then delegates construction to the module.
    return providesPostRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static PostModule_ProvidesPostRemoteDataSourceFactory create(PostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new PostModule_ProvidesPostRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static PostRemoteDataSource providesPostRemoteDataSource(PostModule instance,
      ApolloNetworkService apolloNetworkService) {
    // Throws a NullPointerException if the module returns null instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPostRemoteDataSource(apolloNetworkService));
  }
}
