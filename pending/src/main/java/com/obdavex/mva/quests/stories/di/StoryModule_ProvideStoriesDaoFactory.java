/*
 * Supplies the stories DAO. get() pulls the app database from its provider and hands it to the
 * story module's provideStoriesDao. The result is declared nullable and no null check is applied,
 * so callers must handle null.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.stories.StoriesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideStoriesDaoFactory implements Factory<StoriesDao> {
  private final StoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StoryModule_ProvideStoriesDaoFactory(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public StoriesDao get() {
    // The database provider is queried each time, and this class keeps no instance between calls.
    return provideStoriesDao(module, appDatabaseProvider.get());
  }

  public static StoryModule_ProvideStoriesDaoFactory create(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new StoryModule_ProvideStoriesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static StoriesDao provideStoriesDao(StoryModule instance, AppDatabase appDatabase) {
    // Returns the module's value unchanged, including null, so a missing DAO surfaces only where
    // it is used.
    return instance.provideStoriesDao(appDatabase);
  }
}
