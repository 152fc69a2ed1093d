/*
 * Produces a FavouritesLocalDataSource from two database access objects, one for favourites and
 * one for remote keys. get takes one of each from its provider and sends both to the module's
 * provides method through the static helper, which refuses a null result. Each get call repeats
 * the whole sequence, because no instance is stored in this class.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource;
import com.obdavex.mva.database.entities.favourites.FavouritesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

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
public final class FavouritesModule_ProvidesLocalDataSourceFactory implements Factory<FavouritesLocalDataSource> {
  // The module is held directly, not through a provider, because its method is called on this same
  // instance every time.
  private final FavouritesModule module;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public FavouritesModule_ProvidesLocalDataSourceFactory(FavouritesModule module,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public FavouritesLocalDataSource get() {
    // The favourites DAO is requested before the remote-keys DAO, following left-to-right argument
    // evaluation.
    return providesLocalDataSource(module, favouritesDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static FavouritesModule_ProvidesLocalDataSourceFactory create(FavouritesModule module,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new FavouritesModule_ProvidesLocalDataSourceFactory(module, favouritesDaoProvider, remoteKeysDaoProvider);
  }

  public static FavouritesLocalDataSource providesLocalDataSource(FavouritesModule instance,
      FavouritesDao favouritesDao, RemoteKeysDao remoteKeysDao) {
    // A null returned by the module's method is reported as a NullPointerException here, not
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDataSource(favouritesDao, remoteKeysDao));
  }
}
