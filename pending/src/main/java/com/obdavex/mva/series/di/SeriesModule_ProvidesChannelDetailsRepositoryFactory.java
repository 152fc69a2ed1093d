/*
 * Supplies a SeriesDetailsRepository made by SeriesModule.providesChannelDetailsRepository from a
 * SeriesAPI and an AppDatabase. Unlike the categories and channels repositories, it takes no
 * SeriesNoAccessTokenAPI. get resolves both providers and hands them to the static helper. The
 * repository it produces feeds SeriesModule_ProvideChannelDetailsViewModelFactoryFactory.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelDetailsRepositoryFactory implements Factory<SeriesDetailsRepository> {
  private final SeriesModule module;

  private final Provider<SeriesAPI> seriesAPIProvider;

  /**
   * Resolved inside get, after the SeriesAPI, each time a repository is requested.
   */
  private final Provider<AppDatabase> dbProvider;

  public SeriesModule_ProvidesChannelDetailsRepositoryFactory(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.seriesAPIProvider = seriesAPIProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesDetailsRepository get() {
    // No repository is kept, so every call asks the module again with freshly resolved inputs.
    return providesChannelDetailsRepository(module, seriesAPIProvider.get(), dbProvider.get());
  }

  public static SeriesModule_ProvidesChannelDetailsRepositoryFactory create(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider, Provider<AppDatabase> dbProvider) {
    return new SeriesModule_ProvidesChannelDetailsRepositoryFactory(module, seriesAPIProvider, dbProvider);
  }

  public static SeriesDetailsRepository providesChannelDetailsRepository(SeriesModule instance,
      SeriesAPI seriesApi, AppDatabase db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelDetailsRepository(seriesApi, db));
  }
}
