/*
 * Builds the remote course data source by passing two API clients to the module's provider method.
 * The constructor and create() only store the module and the two providers, so nothing is fetched
 * until get() runs. get() pulls one client from each provider and hands them, with the stored
 * module, to the static helper. The helper calls the module and rejects a null result.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI;
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2;
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata here: get() keeps no cached value, so each call invokes
 * the module method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory implements Factory<StandAloneCoursesRemoteDataSource> {
  private final StandAloneCoursesModule module;

  private final Provider<StandAloneCoursesAPIV2> standAloneCoursesAPIV2Provider;

  private final Provider<StandAloneCoursesAPI> standAloneCoursesAPIProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory(
      StandAloneCoursesModule module,
      Provider<StandAloneCoursesAPIV2> standAloneCoursesAPIV2Provider,
      Provider<StandAloneCoursesAPI> standAloneCoursesAPIProvider) {
    this.module = module;
    this.standAloneCoursesAPIV2Provider = standAloneCoursesAPIV2Provider;
    this.standAloneCoursesAPIProvider = standAloneCoursesAPIProvider;
  }

  @Override
  public StandAloneCoursesRemoteDataSource get() {
    // Java evaluates arguments left to right, so on every call the V2 API provider is asked before
    // the original API provider.
    return providesStandAloneCoursesRemoteDataSourceImp(module, standAloneCoursesAPIV2Provider.get(), standAloneCoursesAPIProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory create(
      StandAloneCoursesModule module, Provider<StandAloneCoursesAPIV2> standAloneCoursesAPIV2Provider,
      Provider<StandAloneCoursesAPI> standAloneCoursesAPIProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory(module, standAloneCoursesAPIV2Provider, standAloneCoursesAPIProvider);
  }

  // Callable without a factory instance when both clients are already at hand.
  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
  // data source never leaves this method.
  public static StandAloneCoursesRemoteDataSource providesStandAloneCoursesRemoteDataSourceImp(
      StandAloneCoursesModule instance, StandAloneCoursesAPIV2 standAloneCoursesAPIV2,
      StandAloneCoursesAPI standAloneCoursesAPI) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesRemoteDataSourceImp(standAloneCoursesAPIV2, standAloneCoursesAPI));
  }
}
