/*
 * Supplies an OnRampDao by handing the AppDatabase from its provider to OnRampModule.providesDao.
 * Unlike the sibling factories it is marked Nullable and does no null check. A null DAO from the
 * module therefore passes straight through to whatever asks for it.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.onramp.OnRampDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnRampModule_ProvidesDaoFactory implements Factory<OnRampDao> {
  private final OnRampModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public OnRampModule_ProvidesDaoFactory(OnRampModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public OnRampDao get() {
    return providesDao(module, appDatabaseProvider.get());
  }

  public static OnRampModule_ProvidesDaoFactory create(OnRampModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new OnRampModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static OnRampDao providesDao(OnRampModule instance, AppDatabase appDatabase) {
    return instance.providesDao(appDatabase);
  }
}
