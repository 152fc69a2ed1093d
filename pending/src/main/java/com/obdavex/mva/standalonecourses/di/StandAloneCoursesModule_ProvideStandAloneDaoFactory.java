/*
 * Turns an AppDatabase into a StandAloneCoursesDao by calling
 * StandAloneCoursesModule.provideStandAloneDao. Each get() fetches the database anew from its
 * provider and delegates, so repeat calls build repeat DAOs unless the caller caches, as the
 * component does with DoubleCheck. Nothing here rejects null on input or output.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandAloneCoursesModule_ProvideStandAloneDaoFactory implements Factory<StandAloneCoursesDao> {
  private final StandAloneCoursesModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StandAloneCoursesModule_ProvideStandAloneDaoFactory(StandAloneCoursesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public StandAloneCoursesDao get() {
    return provideStandAloneDao(module, appDatabaseProvider.get());
  }

  public static StandAloneCoursesModule_ProvideStandAloneDaoFactory create(
      StandAloneCoursesModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new StandAloneCoursesModule_ProvideStandAloneDaoFactory(module, appDatabaseProvider);
  }

  // Static path for callers that already hold the database; it returns whatever the module gives,
  // null included.
  @Nullable
  public static StandAloneCoursesDao provideStandAloneDao(StandAloneCoursesModule instance,
      AppDatabase appDatabase) {
    return instance.provideStandAloneDao(appDatabase);
  }
}
