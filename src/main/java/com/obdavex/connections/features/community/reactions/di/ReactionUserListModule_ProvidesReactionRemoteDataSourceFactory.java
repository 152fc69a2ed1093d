/*
 * Supplies a ReactionsRemoteDataSource by taking an ApolloNetworkService from its provider and
 * handing it to ReactionUserListModule's providesReactionRemoteDataSource. The static helper lets
 * the module method run with an already-resolved service, while get resolves the service afresh
 * each time; no instance is kept here despite the ActivityScope marker.
 */
package com.obdavex.connections.features.community.reactions.di;

import com.obdavex.connections.features.community.reactions.data.remote.ReactionsRemoteDataSource;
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
public final class ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory implements Factory<ReactionsRemoteDataSource> {
  private final ReactionUserListModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory(
      ReactionUserListModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public ReactionsRemoteDataSource get() {
    // The module method runs once per get, so each call can yield a distinct remote data source
    // unless the module itself returns a shared one.
    return providesReactionRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory create(
      ReactionUserListModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new ReactionUserListModule_ProvidesReactionRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static ReactionsRemoteDataSource providesReactionRemoteDataSource(
      ReactionUserListModule instance, ApolloNetworkService apolloNetworkService) {
    // A null result from the module fails fast here with a NullPointerException instead of
    // surfacing later inside the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesReactionRemoteDataSource(apolloNetworkService));
  }
}
