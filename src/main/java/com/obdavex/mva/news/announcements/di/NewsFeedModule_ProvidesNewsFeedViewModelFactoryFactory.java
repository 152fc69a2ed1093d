/*
 * Bridges NewsFeedModule's view-model factory method to Dagger. get pulls a repository from the
 * provider, the module builds an AnnouncementsViewModelFactory from it, and a null result is
 * rejected. This is the last link of the news feed chain: calling get resolves the repository,
 * which in turn resolves the data source and the application.
 */
package com.obdavex.mva.news.announcements.di;

import com.obdavex.mva.news.data.repository.NewsFeedRepository;
import com.obdavex.mva.news.announcements.presentation.AnnouncementsViewModelFactory;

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
public final class NewsFeedModule_ProvidesNewsFeedViewModelFactoryFactory implements Factory<AnnouncementsViewModelFactory> {
  private final NewsFeedModule module;

  private final Provider<NewsFeedRepository> repositoryProvider;

  public NewsFeedModule_ProvidesNewsFeedViewModelFactoryFactory(NewsFeedModule module,
      Provider<NewsFeedRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementsViewModelFactory get() {
    // Each call runs the module method again; single-instance behaviour comes only from a
    // DoubleCheck wrapping this factory.
    return providesNewsFeedViewModelFactory(module, repositoryProvider.get());
  }

  public static NewsFeedModule_ProvidesNewsFeedViewModelFactoryFactory create(
      NewsFeedModule module, Provider<NewsFeedRepository> repositoryProvider) {
    return new NewsFeedModule_ProvidesNewsFeedViewModelFactoryFactory(module, repositoryProvider);
  }

  public static AnnouncementsViewModelFactory providesNewsFeedViewModelFactory(
      NewsFeedModule instance, NewsFeedRepository repository) {
    // Throws NullPointerException if the module returns null, so callers of this helper never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsFeedViewModelFactory(repository));
  }
}
