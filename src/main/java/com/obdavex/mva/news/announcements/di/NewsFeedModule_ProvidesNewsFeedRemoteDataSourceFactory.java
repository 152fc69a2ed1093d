/*
 * Adapts NewsFeedModule's remote data source method to Dagger's Factory interface. get resolves
 * the application from its provider and hands it to the module, and the static helper rejects a
 * null result. The ActivityScope metadata marks the binding as scoped, and the news feed component
 * wraps this factory in DoubleCheck so it runs once per component.
 */
package com.obdavex.mva.news.announcements.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSource;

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
public final class NewsFeedModule_ProvidesNewsFeedRemoteDataSourceFactory implements Factory<NewsFeedRemoteDataSource> {
  private final NewsFeedModule module;

  private final Provider<MVApplication> applicationProvider;

  public NewsFeedModule_ProvidesNewsFeedRemoteDataSourceFactory(NewsFeedModule module,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsFeedRemoteDataSource get() {
    // The application is fetched on each call; this factory itself caches nothing.
    return providesNewsFeedRemoteDataSource(module, applicationProvider.get());
  }

  public static NewsFeedModule_ProvidesNewsFeedRemoteDataSourceFactory create(
      NewsFeedModule module, Provider<MVApplication> applicationProvider) {
    return new NewsFeedModule_ProvidesNewsFeedRemoteDataSourceFactory(module, applicationProvider);
  }

  public static NewsFeedRemoteDataSource providesNewsFeedRemoteDataSource(NewsFeedModule instance,
      MVApplication application) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsFeedRemoteDataSource(application));
  }
}
