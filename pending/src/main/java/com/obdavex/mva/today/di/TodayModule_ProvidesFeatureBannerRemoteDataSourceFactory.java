/*
 * Supplies a FeatureBannerRemoteDataSource by calling
 * TodayModule.providesFeatureBannerRemoteDataSource with an application taken from a provider.
 * create pairs a module instance with that provider. get reads the application and passes it
 * through the static helper, which rejects a null result.
 */
package com.obdavex.mva.today.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.today.data.repository.FeatureBannerRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope name is only recorded here. This class keeps no instance between get calls,
 * so any reuse within that scope has to come from whatever holds this factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayModule_ProvidesFeatureBannerRemoteDataSourceFactory implements Factory<FeatureBannerRemoteDataSource> {
  private final TodayModule module;

  private final Provider<MVApplication> applicationProvider;

  public TodayModule_ProvidesFeatureBannerRemoteDataSourceFactory(TodayModule module,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureBannerRemoteDataSource get() {
    // The application is fetched anew on each call before the module method runs.
    return providesFeatureBannerRemoteDataSource(module, applicationProvider.get());
  }

  public static TodayModule_ProvidesFeatureBannerRemoteDataSourceFactory create(
      TodayModule module, Provider<MVApplication> applicationProvider) {
    return new TodayModule_ProvidesFeatureBannerRemoteDataSourceFactory(module, applicationProvider);
  }

  public static FeatureBannerRemoteDataSource providesFeatureBannerRemoteDataSource(
      TodayModule instance, MVApplication application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing data source therefore fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureBannerRemoteDataSource(application));
  }
}
