/*
 * Supplies the stories meta DAO from the app database through the story module's
 * provideStoriesMetaDao. Construction stores the module and the provider. Each get() resolves the
 * database and calls the module, and a null result is allowed through.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.stories.StoriesMetaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideStoriesMetaDaoFactory implements Factory<StoriesMetaDao> {
  private final StoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StoryModule_ProvideStoriesMetaDaoFactory(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public StoriesMetaDao get() {
    // Nothing is cached, so the module method runs once per get() call.
    return provideStoriesMetaDao(module, appDatabaseProvider.get());
  }

  public static StoryModule_ProvideStoriesMetaDaoFactory create(StoryModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new StoryModule_ProvideStoriesMetaDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static StoriesMetaDao provideStoriesMetaDao(StoryModule instance,
      AppDatabase appDatabase) {
    // There is no null check here, which matches the Nullable annotations on both this method and
    // get().
    return instance.provideStoriesMetaDao(appDatabase);
  }
}
