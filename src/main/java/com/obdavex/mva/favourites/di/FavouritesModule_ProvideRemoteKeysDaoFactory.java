/*
 * Provides a RemoteKeysDao from an AppDatabase through FavouritesModule.provideRemoteKeysDao. It
 * has the same shape as the favourites DAO factory: get() resolves the database provider, then
 * calls a static method that can also be used directly.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FavouritesModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final FavouritesModule module;

  /**
   * Holds only the provider and never a database instance, so the database is looked up again on
   * each get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public FavouritesModule_ProvideRemoteKeysDaoFactory(FavouritesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Nullable
  @Override
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static FavouritesModule_ProvideRemoteKeysDaoFactory create(FavouritesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FavouritesModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(FavouritesModule instance,
      AppDatabase appDatabase) {
    // There is no null check on the module's result, matching the nullable annotations, so callers
    // of get() must tolerate a null RemoteKeysDao.
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
