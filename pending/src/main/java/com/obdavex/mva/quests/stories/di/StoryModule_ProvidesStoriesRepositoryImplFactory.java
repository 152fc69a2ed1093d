/*
 * Assembles the StoriesRepository binding from a local and a remote data source by forwarding both
 * to StoryModule.providesStoriesRepositoryImpl. The two data-source providers are kept as fields
 * and are only queried when get() runs, so this object can be wired before either source is
 * obtained. get() resolves the local source first, then the remote one, and hands them to the
 * static helper. The helper returns the module's result after a null check.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource;
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource;
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryModule_ProvidesStoriesRepositoryImplFactory implements Factory<StoriesRepository> {
    private final StoryModule module;

    private final Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider;

    private final Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider;

    public StoryModule_ProvidesStoriesRepositoryImplFactory(StoryModule module,
                                                            Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider,
                                                            Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider) {
        this.module = module;
        this.storiesLocalDataSourceProvider = storiesLocalDataSourceProvider;
        this.storiesRemoteDataSourceProvider = storiesRemoteDataSourceProvider;
    }

    @Override
    public StoriesRepository get() {
        // Each call queries both providers again, and no result is kept in this object.
        return providesStoriesRepositoryImpl(module, storiesLocalDataSourceProvider.get(), storiesRemoteDataSourceProvider.get());
    }

    // create takes the same arguments as the constructor and builds the factory without a direct
    // new at the call site.
    public static StoryModule_ProvidesStoriesRepositoryImplFactory create(StoryModule module,
                                                                          Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider,
                                                                          Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider) {
        return new StoryModule_ProvidesStoriesRepositoryImplFactory(module, storiesLocalDataSourceProvider, storiesRemoteDataSourceProvider);
    }

    public static StoriesRepository providesStoriesRepositoryImpl(StoryModule instance,
                                                                  StoriesLocalDataSource storiesLocalDataSource,
                                                                  StoriesRemoteDataSource storiesRemoteDataSource) {
        // The module method's return value is null-checked. A null ends in a NullPointerException
        // rather than a null repository.
        return Preconditions.checkNotNullFromProvides(instance.providesStoriesRepositoryImpl(storiesLocalDataSource, storiesRemoteDataSource));
    }
}
