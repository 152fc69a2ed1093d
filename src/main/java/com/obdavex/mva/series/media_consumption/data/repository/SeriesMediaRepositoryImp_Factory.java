/*
 * Assembles SeriesMediaRepositoryImp objects from a local and a remote data source provider.
 * create and the constructor only store both providers. get fetches one value from each provider
 * and passes them to newInstance, which calls the repository constructor with the local source
 * first and the remote one second.
 */
package com.obdavex.mva.series.media_consumption.data.repository;

import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource;
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaRepositoryImp_Factory implements Factory<SeriesMediaRepositoryImp> {
  private final Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider;

  private final Provider<SeriesMediaRemoteDataSource> remoteDataStoreProvider;

  public SeriesMediaRepositoryImp_Factory(
      Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider,
      Provider<SeriesMediaRemoteDataSource> remoteDataStoreProvider) {
    this.databaseDataSourceProvider = databaseDataSourceProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public SeriesMediaRepositoryImp get() {
    // Both providers are read on every call, local first, and neither result is cached here, so
    // each get builds a new repository from whatever the providers return at that moment.
    return newInstance(databaseDataSourceProvider.get(), remoteDataStoreProvider.get());
  }

  public static SeriesMediaRepositoryImp_Factory create(
      Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider,
      Provider<SeriesMediaRemoteDataSource> remoteDataStoreProvider) {
    return new SeriesMediaRepositoryImp_Factory(databaseDataSourceProvider, remoteDataStoreProvider);
  }

  /**
   * The parameter order matches the constructor, so swapping the two arguments would not compile.
   */
  public static SeriesMediaRepositoryImp newInstance(
      SeriesMediaLocalDataSource databaseDataSource,
      SeriesMediaRemoteDataSource remoteDataStore) {
    return new SeriesMediaRepositoryImp(databaseDataSource, remoteDataStore);
  }
}
