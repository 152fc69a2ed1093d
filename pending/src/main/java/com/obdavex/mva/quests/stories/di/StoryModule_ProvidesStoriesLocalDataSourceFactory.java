/*
 * Builds a StoriesLocalDataSource from the two database DAOs by calling the matching StoryModule
 * method. get() pulls a StoriesDao and then a StoriesMetaDao from their providers. It passes both,
 * with the module, to the static helper, which forwards them and refuses a null return. create
 * only wraps the constructor.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.database.entities.stories.StoriesDao;
import com.obdavex.mva.database.entities.stories.StoriesMetaDao;
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded for the binding only. Nothing here is memoized, so each get() returns
 * whatever a fresh module call yields.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryModule_ProvidesStoriesLocalDataSourceFactory implements Factory<StoriesLocalDataSource> {
    private final StoryModule module;

    private final Provider<StoriesDao> storiesDaoProvider;

    private final Provider<StoriesMetaDao> storiesMetaDaoProvider;

    public StoryModule_ProvidesStoriesLocalDataSourceFactory(StoryModule module,
                                                             Provider<StoriesDao> storiesDaoProvider, Provider<StoriesMetaDao> storiesMetaDaoProvider) {
        this.module = module;
        this.storiesDaoProvider = storiesDaoProvider;
        this.storiesMetaDaoProvider = storiesMetaDaoProvider;
    }

    @Override
    public StoriesLocalDataSource get() {
        // Java evaluates arguments left to right, so storiesDaoProvider is resolved before
        // storiesMetaDaoProvider. If the first provider throws, the second is never asked.
        return providesStoriesLocalDataSource(module, storiesDaoProvider.get(), storiesMetaDaoProvider.get());
    }

    public static StoryModule_ProvidesStoriesLocalDataSourceFactory create(StoryModule module,
                                                                           Provider<StoriesDao> storiesDaoProvider,
                                                                           Provider<StoriesMetaDao> storiesMetaDaoProvider) {
        return new StoryModule_ProvidesStoriesLocalDataSourceFactory(module, storiesDaoProvider, storiesMetaDaoProvider);
    }

    public static StoriesLocalDataSource providesStoriesLocalDataSource(StoryModule instance,
                                                                        StoriesDao storiesDao, StoriesMetaDao storiesMetaDao) {
        // A null from providesStoriesLocalDataSource raises a NullPointerException here instead of
        // reaching the class that asked for the data source.
        return Preconditions.checkNotNullFromProvides(instance.providesStoriesLocalDataSource(storiesDao, storiesMetaDao));
    }
}
