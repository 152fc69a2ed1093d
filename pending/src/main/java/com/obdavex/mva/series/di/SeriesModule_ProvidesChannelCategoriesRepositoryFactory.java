/*
 * Supplies a SeriesCategoriesRepository built by SeriesModule.providesChannelCategoriesRepository
 * from a SeriesAPI, a SeriesNoAccessTokenAPI and an AppDatabase. The three dependencies are held
 * as providers and resolved only inside get. get then passes them, with the module, to the static
 * helper, which rejects a null repository. The API objects usually come from
 * SeriesModule_ProvidesChannelsAPIFactory and
 * SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory, so the module supplies both the inputs and
 * the product here.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI;
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelCategoriesRepositoryFactory implements Factory<SeriesCategoriesRepository> {
  private final SeriesModule module;

  private final Provider<SeriesAPI> seriesAPIProvider;

  private final Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider;

  /**
   * The database is resolved last of the three, each time get runs.
   */
  private final Provider<AppDatabase> dbProvider;

  public SeriesModule_ProvidesChannelCategoriesRepositoryFactory(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider,
      Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.seriesAPIProvider = seriesAPIProvider;
    this.seriesNoAccessTokenAPIProvider = seriesNoAccessTokenAPIProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesCategoriesRepository get() {
    // Arguments are evaluated left to right: the SeriesAPI first, then the no-access-token API,
    // then the database. If any lookup throws, the later providers are never asked.
    return providesChannelCategoriesRepository(module, seriesAPIProvider.get(), seriesNoAccessTokenAPIProvider.get(), dbProvider.get());
  }

  public static SeriesModule_ProvidesChannelCategoriesRepositoryFactory create(SeriesModule module,
      Provider<SeriesAPI> seriesAPIProvider,
      Provider<SeriesNoAccessTokenAPI> seriesNoAccessTokenAPIProvider,
      Provider<AppDatabase> dbProvider) {
    return new SeriesModule_ProvidesChannelCategoriesRepositoryFactory(module, seriesAPIProvider, seriesNoAccessTokenAPIProvider, dbProvider);
  }

  public static SeriesCategoriesRepository providesChannelCategoriesRepository(SeriesModule instance,
      SeriesAPI seriesApi, SeriesNoAccessTokenAPI seriesNoAccessTokenAPI, AppDatabase db) {
    // The parameter order must stay aligned with the module method, since the two API types are
    // separate and cannot be swapped. A null result causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelCategoriesRepository(seriesApi, seriesNoAccessTokenAPI, db));
  }
}
