/*
 * Supplies a TodayRepository by combining a remote and a local Today data source through
 * TodayModule.providesTodayRepository. create stores the module and both providers. get resolves
 * the remote source first and the local source second, then returns the null-checked repository.
 */
package com.obdavex.mva.today.di;

import com.obdavex.mva.today.data.datasource.TodayLocalDataSource;
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource;
import com.obdavex.mva.today.data.repository.TodayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayModule_ProvidesTodayRepositoryFactory implements Factory<TodayRepository> {
  private final TodayModule module;

  // Read on every get call. This class never caches the remote data source.
  private final Provider<TodayRemoteDataSource> remoteDataSourceProvider;

  // Read on every get call, after the remote data source, following argument order.
  private final Provider<TodayLocalDataSource> localDataSourceProvider;

  public TodayModule_ProvidesTodayRepositoryFactory(TodayModule module,
      Provider<TodayRemoteDataSource> remoteDataSourceProvider,
      Provider<TodayLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TodayRepository get() {
    // Both sources are built before the module method runs. A failure in either one stops the
    // repository from being created, and the remote provider is always asked first.
    return providesTodayRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static TodayModule_ProvidesTodayRepositoryFactory create(TodayModule module,
      Provider<TodayRemoteDataSource> remoteDataSourceProvider,
      Provider<TodayLocalDataSource> localDataSourceProvider) {
    return new TodayModule_ProvidesTodayRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static TodayRepository providesTodayRepository(TodayModule instance,
      TodayRemoteDataSource todayRemoteDataSource, TodayLocalDataSource todayLocalDataSource) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // passed on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayRepository(todayRemoteDataSource, todayLocalDataSource));
  }
}
