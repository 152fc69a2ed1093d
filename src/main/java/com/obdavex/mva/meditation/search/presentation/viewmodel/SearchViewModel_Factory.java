/*
 * Creates SearchViewModel instances for Dagger from the same five dependencies the search
 * view-model factory takes: two repositories, an analytics helper, an io dispatcher and a main
 * dispatcher. Each dependency comes from its own provider. get resolves all five and forwards them
 * to newInstance, which only invokes the constructor. No scope is recorded, so every get produces
 * a separate view model. Only argument position separates the two dispatchers.
 */
package com.obdavex.mva.meditation.search.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.search.domain.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * The io and main dispatcher providers share the type CoroutineDispatcher. Passing them to
   * create in the wrong order would go unnoticed by the compiler and would swap which dispatcher
   * the view model uses for each kind of work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    // All five values are fetched fresh on each call, in constructor order. A failure in any
    // provider stops construction before the view model exists.
    return newInstance(searchRepositoryProvider.get(), meditationsRepositoryProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, meditationsRepositoryProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * This builds the view model straight from ready values without touching any provider. It keeps
   * the same parameter order as the constructor, including io before main.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository,
      MeditationsRepository meditationsRepository, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new SearchViewModel(searchRepository, meditationsRepository, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
