/*
 * Creates SearchNetworkViewModelFactory objects for Dagger from a SearchNetworkRepository, a
 * JoinNetworkUseCase, an MVAnalyticsHelper and a CoroutineDispatcher. The four Providers are fixed
 * at construction. get() resolves them in field order and forwards the values to newInstance,
 * which calls the constructor. create returns a wrapper around the Providers and does not yet call
 * any of them.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;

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
    "rawtypes"
})
public final class SearchNetworkViewModelFactory_Factory implements Factory<SearchNetworkViewModelFactory> {
  // Gives the repository, the first constructor argument.
  private final Provider<SearchNetworkRepository> searchNetworkRepositoryProvider;

  // Gives the join use case, passed second.
  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  // Provides the analytics helper, passed third. It is the only analytics dependency among these
  // builders.
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the four Providers only. Constructing this builder resolves no dependency.
  public SearchNetworkViewModelFactory_Factory(
      Provider<SearchNetworkRepository> searchNetworkRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.searchNetworkRepositoryProvider = searchNetworkRepositoryProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves all four Providers on each call and returns a new factory. An exception from any
  // Provider aborts the call before the constructor runs.
  @Override
  public SearchNetworkViewModelFactory get() {
    return newInstance(searchNetworkRepositoryProvider.get(), joinNetworkUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static SearchNetworkViewModelFactory_Factory create(
      Provider<SearchNetworkRepository> searchNetworkRepositoryProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchNetworkViewModelFactory_Factory(searchNetworkRepositoryProvider, joinNetworkUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  // Takes ready objects in constructor order. Because the four types all differ, a misordered call
  // fails to compile.
  public static SearchNetworkViewModelFactory newInstance(
      SearchNetworkRepository searchNetworkRepository, JoinNetworkUseCase joinNetworkUseCase,
      MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher) {
    return new SearchNetworkViewModelFactory(searchNetworkRepository, joinNetworkUseCase, analyticsHelper, ioDispatcher);
  }
}
