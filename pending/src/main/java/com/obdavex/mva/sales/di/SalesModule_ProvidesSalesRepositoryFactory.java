/*
 * Assembles the SalesRepository from three sources: the sales remote data source and the stories
 * local and remote data sources. get() asks each of the three providers for an instance and passes
 * them, in that order, to SalesModule.providesSalesRepository, whose result must not be null. The
 * factory keeps only the module and the providers, so every get() call invokes the module again.
 * Whether the resulting repositories share data sources depends on what those providers return.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource;
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource;
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSource;
import com.obdavex.mva.sales.data.repository.SalesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesSalesRepositoryFactory implements Factory<SalesRepository> {
  private final SalesModule module;

  private final Provider<SalesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider;

  private final Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider;

  public SalesModule_ProvidesSalesRepositoryFactory(SalesModule module,
      Provider<SalesRemoteDataSource> remoteDataSourceProvider,
      Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider,
      Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storiesLocalDataSourceProvider = storiesLocalDataSourceProvider;
    this.storiesRemoteDataSourceProvider = storiesRemoteDataSourceProvider;
  }

  @Override
  public SalesRepository get() {
    // Arguments resolve left to right: the sales remote source first, then stories local, then
    // stories remote. An exception from an earlier provider stops the later ones from being asked.
    return providesSalesRepository(module, remoteDataSourceProvider.get(), storiesLocalDataSourceProvider.get(), storiesRemoteDataSourceProvider.get());
  }

  public static SalesModule_ProvidesSalesRepositoryFactory create(SalesModule module,
      Provider<SalesRemoteDataSource> remoteDataSourceProvider,
      Provider<StoriesLocalDataSource> storiesLocalDataSourceProvider,
      Provider<StoriesRemoteDataSource> storiesRemoteDataSourceProvider) {
    return new SalesModule_ProvidesSalesRepositoryFactory(module, remoteDataSourceProvider, storiesLocalDataSourceProvider, storiesRemoteDataSourceProvider);
  }

  public static SalesRepository providesSalesRepository(SalesModule instance,
      SalesRemoteDataSource remoteDataSource, StoriesLocalDataSource storiesLocalDataSource,
      StoriesRemoteDataSource storiesRemoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesRepository(remoteDataSource, storiesLocalDataSource, storiesRemoteDataSource));
  }
}
