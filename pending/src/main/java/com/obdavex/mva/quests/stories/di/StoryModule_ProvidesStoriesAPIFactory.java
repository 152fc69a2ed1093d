/*
 * Creates the stories API from the application object. get() asks its provider for the
 * MVApplication and passes it to the story module's providesStoriesAPI. Only the module's result
 * is null-checked.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.quests.stories.data.api.StoriesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidesStoriesAPIFactory implements Factory<StoriesAPI> {
  private final StoryModule module;

  private final Provider<MVApplication> mvApplicationProvider;

  public StoryModule_ProvidesStoriesAPIFactory(StoryModule module,
      Provider<MVApplication> mvApplicationProvider) {
    this.module = module;
    this.mvApplicationProvider = mvApplicationProvider;
  }

  @Override
  public StoriesAPI get() {
    // The application is fetched from the provider on every get(), and the module is called again
    // each time.
    return providesStoriesAPI(module, mvApplicationProvider.get());
  }

  public static StoryModule_ProvidesStoriesAPIFactory create(StoryModule module,
      Provider<MVApplication> mvApplicationProvider) {
    return new StoryModule_ProvidesStoriesAPIFactory(module, mvApplicationProvider);
  }

  public static StoriesAPI providesStoriesAPI(StoryModule instance,
      MVApplication mvApplication) {
    // A null API from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesAPI(mvApplication));
  }
}
