/*
 * Supplies a SeriesRepository built by SeriesModule.providesChannelsRepository from a SeriesAPI, a
 * SeriesNoAccessTokenAPI and an AppDatabase. The providers are stored at construction and resolved
 * only in get, which passes the values to the static helper. The resulting repository feeds the
 * use-case factory and several view-model factories in this package. Each of them resolves it
 * through its own provider.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI;
import com.obdavex.mva.series.data.repository.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelsRepositoryFactory implements Factory<SeriesRepository> {
  private final SeriesModule module;

  private final Provider<SeriesAPI> seriesAPIProvider;

  private final Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider;

  /**
   * Like the two API providers, this is resolved only when a repository is requested.
   */
  private final Provider<AppDatabase> dbProvider;

  public SeriesModule_ProvidesChannelsRepositoryFactory(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider,
      Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.seriesAPIProvider = seriesAPIProvider;
    this.seriesNoAccessTokenAPIProvider = seriesNoAccessTokenAPIProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesRepository get() {
    // Arguments are resolved left to right: the SeriesAPI, then the no-access-token API, then the
    // database. A failure in an earlier lookup stops the later ones.
    return providesChannelsRepository(module, seriesAPIProvider.get(), seriesNoAccessTokenAPIProvider.get(), dbProvider.get());
  }

  public static SeriesModule_ProvidesChannelsRepositoryFactory create(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider,
      Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider,
      Provider<AppDatabase> dbProvider) {
    return new SeriesModule_ProvidesChannelsRepositoryFactory(module, seriesAPIProvider, seriesNoAccessTokenAPIProvider, dbProvider);
  }

  public static SeriesRepository providesChannelsRepository(SeriesModule instance,
      SeriesAPI seriesApi, SeriesNoAccessTokenAPI seriesNoAccessTokenAPI, AppDatabase db) {
    // Argument order must follow the module method's parameters. A null result raises a
    // NullPointerException instead of reaching the classes that depend on this repository.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelsRepository(seriesApi, seriesNoAccessTokenAPI, db));
  }
}
