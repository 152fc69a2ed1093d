/*
 * Builds the stories remote data source. get() obtains a stories API from its provider and passes
 * it to the story module's provideStoriesRemoteDataSourceImp, whose result must be non-null. The
 * API argument itself is forwarded without a check, and no state besides the module and provider
 * is kept.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.data.api.StoriesAPI;
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideStoriesRemoteDataSourceImpFactory implements Factory<StoriesRemoteDataSource> {
  private final StoryModule module;

  private final Provider<StoriesAPI> storiesAPIProvider;

  public StoryModule_ProvideStoriesRemoteDataSourceImpFactory(StoryModule module,
      Provider<StoriesAPI> storiesAPIProvider) {
    this.module = module;
    this.storiesAPIProvider = storiesAPIProvider;
  }

  @Override
  public StoriesRemoteDataSource get() {
    // Each get() fetches the API afresh and makes a new module call, and no instance is held here.
    return provideStoriesRemoteDataSourceImp(module, storiesAPIProvider.get());
  }

  public static StoryModule_ProvideStoriesRemoteDataSourceImpFactory create(StoryModule module,
      Provider<StoriesAPI> storiesAPIProvider) {
    return new StoryModule_ProvideStoriesRemoteDataSourceImpFactory(module, storiesAPIProvider);
  }

  public static StoriesRemoteDataSource provideStoriesRemoteDataSourceImp(StoryModule instance,
      StoriesAPI storiesAPI) {
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesRemoteDataSourceImp(storiesAPI));
  }
}
