/*
 * Turns a Retrofit instance into a FavouritesAPI through FavouritesModule.providesAPI. get() pulls
 * Retrofit from its provider and passes it to the static providesAPI, which refuses a null result.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.data.favourites.api.FavouritesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@DaggerGenerated
public final class FavouritesModule_ProvidesAPIFactory implements Factory<FavouritesAPI> {
  private final FavouritesModule module;

  /**
   * Resolved on each get() call. In the favourites component this provider delegates to
   * AppComponent.getRetrofitV2().
   */
  private final Provider<Retrofit> retrofitProvider;

  public FavouritesModule_ProvidesAPIFactory(FavouritesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouritesAPI get() {
    return providesAPI(module, retrofitProvider.get());
  }

  public static FavouritesModule_ProvidesAPIFactory create(FavouritesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavouritesModule_ProvidesAPIFactory(module, retrofitProvider);
  }

  public static FavouritesAPI providesAPI(FavouritesModule instance, Retrofit retrofit) {
    // A null API from the module raises NullPointerException here, instead of surfacing later in
    // the remote data source.
    return Preconditions.checkNotNullFromProvides(instance.providesAPI(retrofit));
  }
}
