/*
 * Provides a FavouritesDao by passing the AppDatabase from its provider to
 * FavouritesModule.provideFavouritesDao. Unlike the API factories, the result is marked nullable
 * and returned without a check, so a null DAO can reach consumers.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.favourites.FavouritesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FavouritesModule_ProvideFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final FavouritesModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FavouritesModule_ProvideFavouritesDaoFactory(FavouritesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Nullable
  @Override
  public FavouritesDao get() {
    // The database is requested on every get(). Reusing one DAO depends on the caller wrapping
    // this factory, as the favourites component does with DoubleCheck.
    return provideFavouritesDao(module, appDatabaseProvider.get());
  }

  public static FavouritesModule_ProvideFavouritesDaoFactory create(FavouritesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FavouritesModule_ProvideFavouritesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static FavouritesDao provideFavouritesDao(FavouritesModule instance,
      AppDatabase appDatabase) {
    return instance.provideFavouritesDao(appDatabase);
  }
}
