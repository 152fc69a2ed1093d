/*
 * Turns NewsFeedModule's repository method into a Factory. Each get resolves a remote data source
 * from the provider, passes it to the module, and returns the non-null result. In the news feed
 * component that provider is itself a DoubleCheck, so every repository built there shares one data
 * source. The ActivityScope metadata marks this binding for the same single-instance wrapping.
 */
package com.obdavex.mva.news.announcements.di;

import com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSource;
import com.obdavex.mva.news.data.repository.NewsFeedRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsFeedModule_ProvidesNewsFeedRepositoryFactory implements Factory<NewsFeedRepository> {
  private final NewsFeedModule module;

  private final Provider<NewsFeedRemoteDataSource> remoteDataSourceProvider;

  public NewsFeedModule_ProvidesNewsFeedRepositoryFactory(NewsFeedModule module,
      Provider<NewsFeedRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewsFeedRepository get() {
    // The dependency is resolved before the module method runs, so a failure while building the
    // data source surfaces from this call.
    return providesNewsFeedRepository(module, remoteDataSourceProvider.get());
  }

  public static NewsFeedModule_ProvidesNewsFeedRepositoryFactory create(NewsFeedModule module,
      Provider<NewsFeedRemoteDataSource> remoteDataSourceProvider) {
    return new NewsFeedModule_ProvidesNewsFeedRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static NewsFeedRepository providesNewsFeedRepository(NewsFeedModule instance,
      NewsFeedRemoteDataSource remoteDataSource) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsFeedRepository(remoteDataSource));
  }
}
