/*
 * Supplies a MentionsRemoteDataSource by calling MentionsModule.providesMentionsRemoteDataSource
 * with an ApolloNetworkService from the stored provider. get() fetches the service and passes it,
 * with the module, to the static helper; create() builds the factory from the module and the
 * provider.
 */
package com.obdavex.connections.features.community.mentions.data.di;

import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource;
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
public final class MentionsModule_ProvidesMentionsRemoteDataSourceFactory implements Factory<MentionsRemoteDataSource> {
  private final MentionsModule module;

  private final Provider<ApolloNetworkService> apolloServiceProvider;

  public MentionsModule_ProvidesMentionsRemoteDataSourceFactory(MentionsModule module,
      Provider<ApolloNetworkService> apolloServiceProvider) {
    this.module = module;
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public MentionsRemoteDataSource get() {
    return providesMentionsRemoteDataSource(module, apolloServiceProvider.get());
  }

  public static MentionsModule_ProvidesMentionsRemoteDataSourceFactory create(
      MentionsModule module, Provider<ApolloNetworkService> apolloServiceProvider) {
    return new MentionsModule_ProvidesMentionsRemoteDataSourceFactory(module, apolloServiceProvider);
  }

  public static MentionsRemoteDataSource providesMentionsRemoteDataSource(MentionsModule instance,
      ApolloNetworkService apolloService) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of letting it reach the injected class.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionsRemoteDataSource(apolloService));
  }
}
