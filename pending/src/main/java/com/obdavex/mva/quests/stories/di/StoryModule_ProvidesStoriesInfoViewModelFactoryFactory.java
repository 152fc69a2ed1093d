/*
 * Supplies a StoriesInfoViewModelFactory by asking the StoryModule instance for it, with a
 * StoriesRepository taken from an injected provider. The static create method builds this object.
 * get() resolves the repository and hands it to the static helper, which calls the module method
 * and rejects a null result.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded for the binding. This object keeps no instance, so each
 * get() call runs the module method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryModule_ProvidesStoriesInfoViewModelFactoryFactory implements Factory<StoriesInfoViewModelFactory> {
    private final StoryModule module;

    private final Provider<StoriesRepository> storiesRepositoryProvider;

    public StoryModule_ProvidesStoriesInfoViewModelFactoryFactory(
            StoryModule module,
            Provider<StoriesRepository> storiesRepositoryProvider) {
        this.module = module;
        this.storiesRepositoryProvider = storiesRepositoryProvider;
    }

    @Override
    public StoriesInfoViewModelFactory get() {
        // The repository is requested from its provider only when get() runs, not when this
        // factory is built.
        return providesStoriesInfoViewModelFactory(module, storiesRepositoryProvider.get());
    }

    public static StoryModule_ProvidesStoriesInfoViewModelFactoryFactory create(
            StoryModule module,
            Provider<StoriesRepository> storiesRepositoryProvider) {
        return new StoryModule_ProvidesStoriesInfoViewModelFactoryFactory(module, storiesRepositoryProvider);
    }

    public static StoriesInfoViewModelFactory providesStoriesInfoViewModelFactory(
            StoryModule instance, StoriesRepository storiesRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(instance.providesStoriesInfoViewModelFactory(storiesRepository));
    }
}
