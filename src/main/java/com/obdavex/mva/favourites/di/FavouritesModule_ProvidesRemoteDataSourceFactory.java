/*
 * Creates a FavouritesRemoteDataSource from a FavouritesAPI and an ApolloNetworkService, each
 * taken from its own provider. get passes both to the static helper, which calls the module's
 * provides method and checks the result is not null. No result is kept, so repeated get calls
 * build repeatedly.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.data.network.ApolloNetworkService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FavouritesModule_ProvidesRemoteDataSourceFactory implements Factory<FavouritesRemoteDataSource> {
  private final FavouritesModule module;

  private final Provider<FavouritesAPI> apiProvider;

  // This is the second network input, passed to the module together with the API.
  private final Provider<ApolloNetworkService> apolloProvider;

  public FavouritesModule_ProvidesRemoteDataSourceFactory(FavouritesModule module,
      Provider<FavouritesAPI> apiProvider, Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public FavouritesRemoteDataSource get() {
    // The API provider is asked before the Apollo provider, and an exception from either leaves
    // the module uncalled.
    return providesRemoteDataSource(module, apiProvider.get(), apolloProvider.get());
  }

  public static FavouritesModule_ProvidesRemoteDataSourceFactory create(FavouritesModule module,
      Provider<FavouritesAPI> apiProvider, Provider<ApolloNetworkService> apolloProvider) {
    return new FavouritesModule_ProvidesRemoteDataSourceFactory(module, apiProvider, apolloProvider);
  }

  public static FavouritesRemoteDataSource providesRemoteDataSource(FavouritesModule instance,
      FavouritesAPI api, ApolloNetworkService apollo) {
    // A null returned by the module's method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(api, apollo));
  }
}
