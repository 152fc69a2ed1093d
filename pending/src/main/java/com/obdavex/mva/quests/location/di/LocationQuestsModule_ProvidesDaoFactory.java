/*
 * Supplies a LocationQuestsDao to Dagger. Each get() pulls an AppDatabase from appDatabaseProvider
 * and hands it to the module's providesDao method. The module and provider are fixed at
 * construction, and create() is the static way to wire them.
 */
package com.obdavex.mva.quests.location.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.quest.LocationQuestsDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationQuestsModule_ProvidesDaoFactory implements Factory<LocationQuestsDao> {
  private final LocationQuestsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LocationQuestsModule_ProvidesDaoFactory(LocationQuestsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // The result is marked @Nullable and is returned without a non-null check, unlike the other
  // location-quest factories, so a null from the module reaches the caller unchanged.
  @Override
  @Nullable
  public LocationQuestsDao get() {
    return providesDao(module, appDatabaseProvider.get());
  }

  public static LocationQuestsModule_ProvidesDaoFactory create(LocationQuestsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocationQuestsModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static LocationQuestsDao providesDao(LocationQuestsModule instance,
      AppDatabase appDatabase) {
    return instance.providesDao(appDatabase);
  }
}
