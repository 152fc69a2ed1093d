/*
 * Supplies a StoriesViewModelFactory through StoryModule.providesStoriesViewModelFactory, with a
 * StoriesRepository drawn from a provider. get() fetches the repository at call time and routes it
 * through the static helper, which wraps the module call in a null check.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here. This object holds no instance, so repeated get() calls
 * invoke the module method each time.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryModule_ProvidesStoriesViewModelFactoryFactory implements Factory<StoriesViewModelFactory> {
    private final StoryModule module;

    private final Provider<StoriesRepository> storiesRepositoryProvider;

    public StoryModule_ProvidesStoriesViewModelFactoryFactory(
            StoryModule module,
            Provider<StoriesRepository> storiesRepositoryProvider) {
        this.module = module;
        this.storiesRepositoryProvider = storiesRepositoryProvider;
    }

    @Override
    public StoriesViewModelFactory get() {
        // The repository is requested only when get() runs, not when this factory is created.
        return providesStoriesViewModelFactory(module, storiesRepositoryProvider.get());
    }

    public static StoryModule_ProvidesStoriesViewModelFactoryFactory create(StoryModule module,
                                                                            Provider<StoriesRepository> storiesRepositoryProvider) {
        return new StoryModule_ProvidesStoriesViewModelFactoryFactory(module, storiesRepositoryProvider);
    }

    public static StoriesViewModelFactory providesStoriesViewModelFactory(StoryModule instance,
                                                                          StoriesRepository storiesRepository) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesStoriesViewModelFactory(storiesRepository));
    }
}
