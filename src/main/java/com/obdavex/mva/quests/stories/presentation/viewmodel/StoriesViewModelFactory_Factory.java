/*
 * Produces StoriesViewModelFactory objects by calling their constructor with a StoriesRepository
 * obtained from an injected provider. create builds this factory, and get() pulls the repository
 * and calls newInstance.
 */
package com.obdavex.mva.quests.stories.presentation.viewmodel;

import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded and nothing is cached, so every get() returns a fresh
 * StoriesViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoriesViewModelFactory_Factory implements Factory<StoriesViewModelFactory> {
    private final Provider<StoriesRepository> storiesRepositoryProvider;

    public StoriesViewModelFactory_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
        this.storiesRepositoryProvider = storiesRepositoryProvider;
    }

    @Override
    public StoriesViewModelFactory get() {
        // The repository provider is asked on each call rather than once at construction.
        return newInstance(storiesRepositoryProvider.get());
    }

    public static StoriesViewModelFactory_Factory create(
            Provider<StoriesRepository> storiesRepositoryProvider) {
        return new StoriesViewModelFactory_Factory(storiesRepositoryProvider);
    }

    public static StoriesViewModelFactory newInstance(StoriesRepository storiesRepository) {
        return new StoriesViewModelFactory(storiesRepository);
    }
}
