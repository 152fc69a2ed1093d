/*
 * Supplies the activity-scoped SeriesMediaRepository by combining a local and a remote data
 * source. get() resolves both from their providers and passes them to the module's
 * providesGetChannelMediaByIdRepository. The result is the type that both interactor factories in
 * this package take as their input.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource;
import com.obdavex.mva.series.media_consumption.data.datasource.remote.SeriesMediaRemoteDataSource;
import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvidesGetChannelMediaByIdRepositoryFactory implements Factory<SeriesMediaRepository> {
  private final SeriesMediaModule module;

  /**
   * Provider of the local source; its value is passed as the first argument to the module method.
   */
  private final Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider;

  private final Provider<SeriesMediaRemoteDataSource> remoteDataSourceProvider;

  public SeriesMediaModule_ProvidesGetChannelMediaByIdRepositoryFactory(SeriesMediaModule module,
      Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider,
      Provider<SeriesMediaRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.databaseDataSourceProvider = databaseDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SeriesMediaRepository get() {
    // Arguments are evaluated left to right, so the local source is obtained before the remote
    // one; both are fetched anew on every get().
    return providesGetChannelMediaByIdRepository(module, databaseDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SeriesMediaModule_ProvidesGetChannelMediaByIdRepositoryFactory create(
      SeriesMediaModule module, Provider<SeriesMediaLocalDataSource> databaseDataSourceProvider,
      Provider<SeriesMediaRemoteDataSource> remoteDataSourceProvider) {
    return new SeriesMediaModule_ProvidesGetChannelMediaByIdRepositoryFactory(module, databaseDataSourceProvider, remoteDataSourceProvider);
  }

  public static SeriesMediaRepository providesGetChannelMediaByIdRepository(
      SeriesMediaModule instance, SeriesMediaLocalDataSource databaseDataSource,
      SeriesMediaRemoteDataSource remoteDataSource) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetChannelMediaByIdRepository(databaseDataSource, remoteDataSource));
  }
}
