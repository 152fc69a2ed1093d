/*
 * Yields a CourseMeta.IDao by getting the AppDatabase from its provider and calling
 * ClassicsModule.provideCourseMetaDao with it. get() repeats both steps each time, and the
 * activity-scope annotation is metadata only. The DAO is returned without a null check, so a null
 * value is passed on unchanged.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.CourseMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvideCourseMetaDaoFactory implements Factory<CourseMeta.IDao> {
  private final ClassicsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ClassicsModule_ProvideCourseMetaDaoFactory(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public CourseMeta.IDao get() {
    // Resolves the database first, then delegates to the module, on every call.
    return provideCourseMetaDao(module, appDatabaseProvider.get());
  }

  public static ClassicsModule_ProvideCourseMetaDaoFactory create(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClassicsModule_ProvideCourseMetaDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static CourseMeta.IDao provideCourseMetaDao(ClassicsModule instance,
      AppDatabase appDatabase) {
    // Returned unchecked, in line with the @Nullable marking on this method and on get().
    return instance.provideCourseMetaDao(appDatabase);
  }
}
