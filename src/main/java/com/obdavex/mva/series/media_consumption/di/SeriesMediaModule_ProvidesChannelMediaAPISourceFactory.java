/*
 * Supplies the SeriesMediaRemoteDataSource binding by passing a SeriesAPI from the provider to the
 * module's providesChannelMediaAPISource. get reads the API on each call, while the DoubleCheck
 * wrapper in the component keeps one result per component.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.series.data.api.SeriesAPI;
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvidesChannelMediaAPISourceFactory implements Factory<SeriesMediaRemoteDataSource> {
  private final SeriesMediaModule module;

  private final Provider<SeriesAPI> apiProvider;

  public SeriesMediaModule_ProvidesChannelMediaAPISourceFactory(SeriesMediaModule module,
      Provider<SeriesAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SeriesMediaRemoteDataSource get() {
    return providesChannelMediaAPISource(module, apiProvider.get());
  }

  public static SeriesMediaModule_ProvidesChannelMediaAPISourceFactory create(
      SeriesMediaModule module, Provider<SeriesAPI> apiProvider) {
    return new SeriesMediaModule_ProvidesChannelMediaAPISourceFactory(module, apiProvider);
  }

  public static SeriesMediaRemoteDataSource providesChannelMediaAPISource(SeriesMediaModule instance,
      SeriesAPI api) {
    // A null return from the module method makes checkNotNullFromProvides throw here instead of
    // passing null on to the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelMediaAPISource(api));
  }
}
