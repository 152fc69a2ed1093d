/*
 * Supplies a media3 DownloadManager by pulling an application Context, a DatabaseProvider, a
 * SimpleCache and an HttpDataSource.Factory from four providers and handing them, with the module,
 * to MVAudioPlayerGlobalDependencies.getDownloadManager. Each get() call fetches fresh values from
 * every provider and calls the module again; this class keeps no result of its own.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_GetDownloadManagerFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider applicationContextProvider;

  private final DependencyProvider databaseProvider;

  private final DependencyProvider cacheProvider;

  private final DependencyProvider httpDataSourceFactoryProvider;

  /**
   * Stores the module and providers unchanged; nothing is fetched until get() runs.
   */
  public MVAudioPlayerGlobalDependencies_GetDownloadManagerFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider applicationContextProvider,
      DependencyProvider databaseProvider, DependencyProvider cacheProvider,
      DependencyProvider httpDataSourceFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Each provider result is cast to the type its parameter expects, so a provider bound to a
    // different type fails here with ClassCastException; the providers are read in argument order:
    // context, database, cache, then HTTP factory.
    return getDownloadManager(module, (Context) (applicationContextProvider.get()), (DatabaseProvider) (databaseProvider.get()), (SimpleCache) (cacheProvider.get()), ((HttpDataSource.Factory) (httpDataSourceFactoryProvider.get())));
  }

  public static MVAudioPlayerGlobalDependencies_GetDownloadManagerFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider applicationContextProvider,
      DependencyProvider databaseProvider, DependencyProvider cacheProvider,
      DependencyProvider httpDataSourceFactoryProvider) {
    return new MVAudioPlayerGlobalDependencies_GetDownloadManagerFactory(module, applicationContextProvider, databaseProvider, cacheProvider, httpDataSourceFactoryProvider);
  }

  /**
   * Static so that callers already holding the four values can build the manager without a
   * factory; the module's result goes through AnalyticsHelper.checkNotNull before it is returned.
   */
  public static DownloadManager getDownloadManager(MVAudioPlayerGlobalDependencies instance,
      Context context, DatabaseProvider databaseProvider, SimpleCache cache,
      HttpDataSource.Factory httpDataSourceFactory) {
    DownloadManager downloadManager = instance.getDownloadManager(context, databaseProvider, cache, httpDataSourceFactory);
    AnalyticsHelper.checkNotNull(downloadManager);
    return downloadManager;
  }
}
