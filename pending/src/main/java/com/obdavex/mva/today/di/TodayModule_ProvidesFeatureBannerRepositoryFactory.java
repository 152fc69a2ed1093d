/*
 * Supplies a FeatureBannerRepository by passing a FeatureBannerRemoteDataSource, taken from a
 * provider, to TodayModule.providesFeatureBannerRepository. create stores the module and the
 * provider. Each get call resolves the data source first and then builds the repository through
 * the static helper. The helper null-checks what the module returns.
 */
package com.obdavex.mva.today.di;

import com.obdavex.mva.today.data.repository.FeatureBannerRemoteDataSource;
import com.obdavex.mva.today.data.repository.FeatureBannerRepository;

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
public final class TodayModule_ProvidesFeatureBannerRepositoryFactory implements Factory<FeatureBannerRepository> {
  private final TodayModule module;

  // This provider is read once per get call, so every repository built here is handed whatever
  // data source the provider yields at that moment.
  private final Provider<FeatureBannerRemoteDataSource> remoteDataSourceProvider;

  public TodayModule_ProvidesFeatureBannerRepositoryFactory(TodayModule module,
      Provider<FeatureBannerRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FeatureBannerRepository get() {
    // The data source is resolved before the module method is entered, so an exception while
    // building it surfaces from this call.
    return providesFeatureBannerRepository(module, remoteDataSourceProvider.get());
  }

  public static TodayModule_ProvidesFeatureBannerRepositoryFactory create(TodayModule module,
      Provider<FeatureBannerRemoteDataSource> remoteDataSourceProvider) {
    return new TodayModule_ProvidesFeatureBannerRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FeatureBannerRepository providesFeatureBannerRepository(TodayModule instance,
      FeatureBannerRemoteDataSource bannerRemoteDataSource) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureBannerRepository(bannerRemoteDataSource));
  }
}
