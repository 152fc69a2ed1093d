/*
 * Constructs a StoriesInfoViewModelFactory by calling its constructor with a StoriesRepository
 * from a provider. get() resolves the repository and defers to newInstance, which can also be
 * called directly when a repository is already at hand.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel;

import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope marks the binding as unscoped, and get() creates a new object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoriesInfoViewModelFactory_Factory implements Factory<StoriesInfoViewModelFactory> {
    private final Provider<StoriesRepository> storiesRepositoryProvider;

    public StoriesInfoViewModelFactory_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
        this.storiesRepositoryProvider = storiesRepositoryProvider;
    }

    @Override
    public StoriesInfoViewModelFactory get() {
        return newInstance(storiesRepositoryProvider.get());
    }

    public static StoriesInfoViewModelFactory_Factory create(
            Provider<StoriesRepository> storiesRepositoryProvider) {
        return new StoriesInfoViewModelFactory_Factory(storiesRepositoryProvider);
    }

    public static StoriesInfoViewModelFactory newInstance(StoriesRepository storiesRepository) {
        // The repository is passed to the constructor as given, with no null check.
        return new StoriesInfoViewModelFactory(storiesRepository);
    }
}
