/*
 * Produces an Academy.IDao by taking the AppDatabase from its provider and calling
 * ClassicsModule.provideAcademyMetaDao with it. Every get() repeats both steps with no caching
 * here, and the scope annotation carries metadata only. A null result from the module is passed
 * through unchanged.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.academy.Academy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvideAcademyMetaDaoFactory implements Factory<Academy.IDao> {
  private final ClassicsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ClassicsModule_ProvideAcademyMetaDaoFactory(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public Academy.IDao get() {
    // The database provider is resolved before the module is called, on each invocation.
    return provideAcademyMetaDao(module, appDatabaseProvider.get());
  }

  public static ClassicsModule_ProvideAcademyMetaDaoFactory create(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClassicsModule_ProvideAcademyMetaDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static Academy.IDao provideAcademyMetaDao(ClassicsModule instance,
      AppDatabase appDatabase) {
    // No not-null check here, matching the @Nullable on get(); consumers such as the local data
    // source factory receive whatever this returns.
    return instance.provideAcademyMetaDao(appDatabase);
  }
}
