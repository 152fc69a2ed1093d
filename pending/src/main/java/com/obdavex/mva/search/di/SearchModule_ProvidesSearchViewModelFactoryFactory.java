/*
 * Produces a SearchViewModelFactory by taking a SearchRepository from its provider and passing it
 * to SearchModule.providesSearchViewModelFactory. get runs the whole path on each call. The static
 * method serves callers that already hold a repository.
 */
package com.obdavex.mva.search.di;

import com.obdavex.mva.search.data.repository.SearchRepository;
import com.obdavex.mva.search.presentation.viewmodel.SearchViewModelFactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SearchModule_ProvidesSearchViewModelFactoryFactory implements Factory<SearchViewModelFactory> {
  private final SearchModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesSearchViewModelFactoryFactory(SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // This class asks the repository provider once per get, so that provider decides whether the
    // same repository is reused.
    return providesSearchViewModelFactory(module, searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesSearchViewModelFactoryFactory create(SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesSearchViewModelFactoryFactory(module, searchRepositoryProvider);
  }

  public static SearchViewModelFactory providesSearchViewModelFactory(SearchModule instance,
      SearchRepository searchRepository) {
    // A null from the module is rejected with a NullPointerException, so a missing factory fails
    // at this binding and not later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchViewModelFactory(searchRepository));
  }
}
