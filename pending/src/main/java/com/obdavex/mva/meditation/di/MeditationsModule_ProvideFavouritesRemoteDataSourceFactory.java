/*
 * Supplies the FavouritesRemoteDataSource binding. get() asks its provider for a FavouritesAPI,
 * hands it to the module's provideFavouritesRemoteDataSource and returns the result, which may be
 * null as annotated.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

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
public final class MeditationsModule_ProvideFavouritesRemoteDataSourceFactory implements Factory<FavouritesRemoteDataSource> {
  private final MeditationsModule module;

  // In the component this is the cached favourites API provider, so every data source built here
  // sees the same API object.
  private final Provider<FavouritesAPI> favouritesAPIProvider;

  public MeditationsModule_ProvideFavouritesRemoteDataSourceFactory(MeditationsModule module,
      Provider<FavouritesAPI> favouritesAPIProvider) {
    this.module = module;
    this.favouritesAPIProvider = favouritesAPIProvider;
  }

  @Override
  @Nullable
  public FavouritesRemoteDataSource get() {
    // The API is fetched before the module method runs; a null API is passed straight to the
    // module method.
    return provideFavouritesRemoteDataSource(module, favouritesAPIProvider.get());
  }

  public static MeditationsModule_ProvideFavouritesRemoteDataSourceFactory create(
      MeditationsModule module, Provider<FavouritesAPI> favouritesAPIProvider) {
    return new MeditationsModule_ProvideFavouritesRemoteDataSourceFactory(module, favouritesAPIProvider);
  }

  // Static form for callers that already hold a FavouritesAPI and need no factory instance.
  @Nullable
  public static FavouritesRemoteDataSource provideFavouritesRemoteDataSource(
      MeditationsModule instance, FavouritesAPI favouritesAPI) {
    return instance.provideFavouritesRemoteDataSource(favouritesAPI);
  }
}
