/*
 * Supplies an HttpDataSource.Factory from the module's provideDefaultHttpDataSource, which takes
 * no inputs. The download-manager and cache-data-store factories in this package each take a value
 * of this type from a provider.
 */
package com.obdavex.mva.core.audio.di;

import androidx.media3.datasource.HttpDataSource;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

public final class MVAudioPlayerGlobalDependencies_ProvideDefaultHttpDataSourceFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  public MVAudioPlayerGlobalDependencies_ProvideDefaultHttpDataSourceFactory(
      MVAudioPlayerGlobalDependencies module) {
    this.module = module;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideDefaultHttpDataSource(module);
  }

  public static MVAudioPlayerGlobalDependencies_ProvideDefaultHttpDataSourceFactory create(
      MVAudioPlayerGlobalDependencies module) {
    return new MVAudioPlayerGlobalDependencies_ProvideDefaultHttpDataSourceFactory(module);
  }

  /**
   * The module's result passes AnalyticsHelper.checkNotNull and is returned; each call asks the
   * module again.
   */
  public static HttpDataSource.Factory provideDefaultHttpDataSource(
      MVAudioPlayerGlobalDependencies instance) {
    HttpDataSource.Factory httpDataSourceFactory = instance.provideDefaultHttpDataSource();
    AnalyticsHelper.checkNotNull(httpDataSourceFactory);
    return httpDataSourceFactory;
  }
}
