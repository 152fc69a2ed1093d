/*
 * Supplies a CommentsRemoteDataSource that CommentsModule builds from an ApolloNetworkService
 * resolved through its provider. get() resolves the service and defers to the static provides
 * method, which callers that already hold the module and the service can also call directly.
 */
package com.obdavex.connections.features.community.comments.di;

import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource;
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
public final class CommentsModule_ProvidesCommentsRemoteDataSourceFactory implements Factory<CommentsRemoteDataSource> {
  private final CommentsModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public CommentsModule_ProvidesCommentsRemoteDataSourceFactory(CommentsModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public CommentsRemoteDataSource get() {
    // The network service is requested from its provider on every get(), and no result is cached
    // here.
    return providesCommentsRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  /**
   * create only stores the module and provider, so nothing is resolved at this point.
   */
  public static CommentsModule_ProvidesCommentsRemoteDataSourceFactory create(
      CommentsModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new CommentsModule_ProvidesCommentsRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static CommentsRemoteDataSource providesCommentsRemoteDataSource(CommentsModule instance,
      ApolloNetworkService apolloNetworkService) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentsRemoteDataSource(apolloNetworkService));
  }
}
