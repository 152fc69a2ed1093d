/*
 * Supplies an OnRampRepository from three sources, passed in this order to
 * OnRampModule.providesRepository: the on-ramp remote data source, the quiz remote data source and
 * the local data source. All three providers are resolved on each get(). Building a repository
 * therefore also builds, or fetches from cache, the API, DAO and database objects behind them. A
 * null repository from the module raises a NullPointerException.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource;
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource;
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource;
import com.obdavex.mva.onramp.data.repository.OnRampRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnRampModule_ProvidesRepositoryFactory implements Factory<OnRampRepository> {
  private final OnRampModule module;

  private final Provider<OnRampRemoteDataSource> remoteDataSourceProvider;

  // Same quiz remote data source type that the quiz component builds; here it arrives through
  // whatever provider the creator of this factory passes in.
  private final Provider<OnRampQuizRemoteDataSource> remoteQuizDataSourceProvider;

  private final Provider<OnRampLocalDataSource> localDataSourceProvider;

  public OnRampModule_ProvidesRepositoryFactory(OnRampModule module,
      Provider<OnRampRemoteDataSource> remoteDataSourceProvider,
      Provider<OnRampQuizRemoteDataSource> remoteQuizDataSourceProvider,
      Provider<OnRampLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteQuizDataSourceProvider = remoteQuizDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OnRampRepository get() {
    // Providers are read left to right, remote then quiz remote then local, so an exception in an
    // earlier one stops the later ones from being created.
    return providesRepository(module, remoteDataSourceProvider.get(), remoteQuizDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OnRampModule_ProvidesRepositoryFactory create(OnRampModule module,
      Provider<OnRampRemoteDataSource> remoteDataSourceProvider,
      Provider<OnRampQuizRemoteDataSource> remoteQuizDataSourceProvider,
      Provider<OnRampLocalDataSource> localDataSourceProvider) {
    return new OnRampModule_ProvidesRepositoryFactory(module, remoteDataSourceProvider, remoteQuizDataSourceProvider, localDataSourceProvider);
  }

  // Argument order matches the module method; the two remote data source parameters have different
  // types, so swapping them fails to compile rather than silently miswiring.
  public static OnRampRepository providesRepository(OnRampModule instance,
      OnRampRemoteDataSource remoteDataSource, OnRampQuizRemoteDataSource remoteQuizDataSource,
      OnRampLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(remoteDataSource, remoteQuizDataSource, localDataSource));
  }
}
