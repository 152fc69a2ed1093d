/*
 * Constructs a SearchViewModelFactory through its constructor, supplying a repository and two
 * coroutine dispatchers from providers. get pulls all three values and forwards them to
 * newInstance, which a component can also call when it already holds the arguments. No scope is
 * recorded, and each get builds a new SearchViewModelFactory.
 */
package com.obdavex.mva.search.presentation.viewmodel;

import com.obdavex.mva.search.data.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SearchViewModelFactory_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // Both dispatchers have the type CoroutineDispatcher, so only argument position tells them
    // apart. Swapping the two providers at construction would run background work on the main
    // dispatcher, and main work on the IO dispatcher.
    return newInstance(searchRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SearchViewModelFactory_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SearchViewModelFactory_Factory(searchRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static SearchViewModelFactory newInstance(SearchRepository searchRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // No null check follows, unlike the module-backed factories, because a constructor cannot
    // return null.
    return new SearchViewModelFactory(searchRepository, ioDispatcher, mainDispatcher);
  }
}
