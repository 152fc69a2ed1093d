/*
 * Builds a media3 DataSource.Factory by combining a SimpleCache and an HttpDataSource.Factory,
 * each fetched from its provider, through the module's provideCacheDataStore. It takes the same
 * cache and HTTP types as the download-manager factory in this package. Each get() fetches both
 * values anew and calls the module again.
 */
package com.obdavex.mva.core.audio.di;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_ProvideCacheDataStoreFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider cacheProvider;

  private final DependencyProvider httpDataSourceFactoryProvider;

  public MVAudioPlayerGlobalDependencies_ProvideCacheDataStoreFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider cacheProvider,
      DependencyProvider httpDataSourceFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The cache is fetched before the HTTP factory; either cast fails with ClassCastException if
    // its provider is bound to another type.
    return provideCacheDataStore(module, (SimpleCache) (cacheProvider.get()), (HttpDataSource.Factory) (httpDataSourceFactoryProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_ProvideCacheDataStoreFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider cacheProvider,
      DependencyProvider httpDataSourceFactoryProvider) {
    return new MVAudioPlayerGlobalDependencies_ProvideCacheDataStoreFactory(module, cacheProvider, httpDataSourceFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold both values; the module's result passes
   * AnalyticsHelper.checkNotNull before being returned.
   */
  public static DataSource.Factory provideCacheDataStore(MVAudioPlayerGlobalDependencies instance,
      SimpleCache cache, HttpDataSource.Factory httpDataSourceFactory) {
    DataSource.Factory cacheDataStore = instance.provideCacheDataStore(cache, httpDataSourceFactory);
    AnalyticsHelper.checkNotNull(cacheDataStore);
    return cacheDataStore;
  }
}
