/*
 * Supplies the country DAO by taking the app database from its provider and passing it to the
 * story module's provideCountryDao. The result is marked nullable and is not null-checked, unlike
 * the API factory.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.countries.CountryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideCountryDaoFactory implements Factory<CountryDao> {
  private final StoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StoryModule_ProvideCountryDaoFactory(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public CountryDao get() {
    // A fresh database lookup and a module call happen on every get(). Whatever the module
    // returns, null included, is passed through.
    return provideCountryDao(module, appDatabaseProvider.get());
  }

  public static StoryModule_ProvideCountryDaoFactory create(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new StoryModule_ProvideCountryDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static CountryDao provideCountryDao(StoryModule instance, AppDatabase appDatabase) {
    // This static form lets other code call the module method without building a factory, and it
    // adds no null check.
    return instance.provideCountryDao(appDatabase);
  }
}
