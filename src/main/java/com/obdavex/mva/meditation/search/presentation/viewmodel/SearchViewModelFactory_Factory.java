/*
 * Builds SearchViewModelFactory objects for Dagger from a search repository, a meditations
 * repository, an analytics helper and two coroutine dispatchers. The factory keeps one provider
 * per constructor argument. get resolves all five providers and passes them to newInstance, which
 * only calls the constructor. The scope metadata names no scope and the class stores no instance,
 * so each get returns a new factory. The two dispatchers have the same type, so only their
 * position tells them apart.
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
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * Both dispatcher providers are typed CoroutineDispatcher. If create received them swapped, the
   * code would still compile, and background work would go to the main dispatcher while
   * main-thread work went to the io one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SearchViewModelFactory_Factory(Provider<SearchRepository> searchRepositoryProvider,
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
  public SearchViewModelFactory get() {
    // The providers are resolved left to right in constructor order: search repository,
    // meditations repository, analytics helper, io dispatcher, main dispatcher. If any provider
    // throws, no factory is built.
    return newInstance(searchRepositoryProvider.get(), meditationsRepositoryProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SearchViewModelFactory_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SearchViewModelFactory_Factory(searchRepositoryProvider, meditationsRepositoryProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * The argument order here must match the SearchViewModelFactory constructor exactly. This
   * matters most for the two dispatcher parameters, which share a type and would swap without any
   * error.
   */
  public static SearchViewModelFactory newInstance(SearchRepository searchRepository,
      MeditationsRepository meditationsRepository, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new SearchViewModelFactory(searchRepository, meditationsRepository, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
