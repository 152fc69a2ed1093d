/*
 * Builds a SearchRepository by taking a local and a remote data source from their providers and
 * handing both to SearchModule.providesSearchRepository. A component keeps one instance from
 * create and calls get whenever it needs a repository. Callers that already hold both data sources
 * can use the static providesSearchRepository and skip the providers. The factory caches nothing
 * itself: each get asks both providers again and calls the module method again.
 */
package com.obdavex.mva.search.di;

import com.obdavex.mva.search.data.datasaource.local.SearchLocalDataSource;
import com.obdavex.mva.search.data.datasaource.remote.SearchRemoteDataSource;
import com.obdavex.mva.search.data.repository.SearchRepository;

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
public final class SearchModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchModule module;

  private final Provider<SearchLocalDataSource> searchLocalDataSourceProvider;

  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  public SearchModule_ProvidesSearchRepositoryFactory(SearchModule module,
      Provider<SearchLocalDataSource> searchLocalDataSourceProvider,
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    this.module = module;
    this.searchLocalDataSourceProvider = searchLocalDataSourceProvider;
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched before the remote one
    // and any side effects of those providers run in that order.
    return providesSearchRepository(module, searchLocalDataSourceProvider.get(), searchRemoteDataSourceProvider.get());
  }

  public static SearchModule_ProvidesSearchRepositoryFactory create(SearchModule module,
      Provider<SearchLocalDataSource> searchLocalDataSourceProvider,
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    return new SearchModule_ProvidesSearchRepositoryFactory(module, searchLocalDataSourceProvider, searchRemoteDataSourceProvider);
  }

  public static SearchRepository providesSearchRepository(SearchModule instance,
      SearchLocalDataSource searchLocalDataSource, SearchRemoteDataSource searchRemoteDataSource) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(searchLocalDataSource, searchRemoteDataSource));
  }
}
