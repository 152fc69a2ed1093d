/*
 * Produces SeriesMediaRemoteDataSourceImpl objects from a SeriesAPI provider. get takes an API
 * from the provider and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so each call makes a new remote data source around whatever API the provider returns.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.remote;

import com.obdavex.mva.series.data.api.SeriesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaRemoteDataSourceImpl_Factory implements Factory<SeriesMediaRemoteDataSourceImpl> {
  private final Provider<SeriesAPI> apiProvider;

  public SeriesMediaRemoteDataSourceImpl_Factory(Provider<SeriesAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SeriesMediaRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SeriesMediaRemoteDataSourceImpl_Factory create(Provider<SeriesAPI> apiProvider) {
    return new SeriesMediaRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static SeriesMediaRemoteDataSourceImpl newInstance(SeriesAPI api) {
    return new SeriesMediaRemoteDataSourceImpl(api);
  }
}
