/*
 * Combines the course DAO and the remote keys DAO into a StandAloneCoursesLocalDataSource through
 * the module's providesStandAloneCoursesLocalDataSourceImpl. get() reads both DAOs from their
 * providers on each call, course DAO first, and passes them straight through, so nulls from the
 * nullable DAO bindings reach the module unchanged. The returned data source must be non-null;
 * checkNotNullFromProvides throws NullPointerException otherwise.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.database.entities.course.StandAloneCoursesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory implements Factory<StandAloneCoursesLocalDataSource> {
  private final StandAloneCoursesModule module;

  // In the component, both DAO providers are DoubleCheck wrappers, so repeated get() calls here
  // reuse the same two DAOs.
  private final Provider<StandAloneCoursesDao> standAloneDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory(
      StandAloneCoursesModule module, Provider<StandAloneCoursesDao> standAloneDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.standAloneDaoProvider = standAloneDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public StandAloneCoursesLocalDataSource get() {
    return providesStandAloneCoursesLocalDataSourceImpl(module, standAloneDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory create(
      StandAloneCoursesModule module, Provider<StandAloneCoursesDao> standAloneDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory(module, standAloneDaoProvider, remoteKeysDaoProvider);
  }

  // Static path for callers that already hold both DAOs; it applies the same non-null check to the
  // result.
  public static StandAloneCoursesLocalDataSource providesStandAloneCoursesLocalDataSourceImpl(
      StandAloneCoursesModule instance, StandAloneCoursesDao standAloneDao,
      RemoteKeysDao remoteKeysDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesLocalDataSourceImpl(standAloneDao, remoteKeysDao));
  }
}
