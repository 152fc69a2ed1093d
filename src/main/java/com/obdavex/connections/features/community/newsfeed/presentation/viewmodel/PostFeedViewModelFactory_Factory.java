/*
 * Builds PostFeedViewModelFactory from seven dependencies, each supplied by its own Provider. The
 * constructor and create only store the Providers. get then fetches one value from each Provider,
 * in the constructor's parameter order, and passes them to newInstance, which calls the
 * constructor. Each get call builds a new factory with freshly fetched values.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository;
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository;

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
public final class PostFeedViewModelFactory_Factory implements Factory<PostFeedViewModelFactory> {
  // Each Provider is read only inside get, never when it is stored.
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider;

  private final Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider;

  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PostFeedViewModelFactory_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider,
      Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.getNetworkDetailsFlowUseCaseProvider = getNetworkDetailsFlowUseCaseProvider;
    this.fetchNetworkDetailsUseCaseProvider = fetchNetworkDetailsUseCaseProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PostFeedViewModelFactory get() {
    // Values are fetched left to right. If any Provider throws, the calls after it are skipped and
    // no factory is built.
    return newInstance(postRepositoryProvider.get(), networkRepositoryProvider.get(), getNetworkDetailsFlowUseCaseProvider.get(), fetchNetworkDetailsUseCaseProvider.get(), joinNetworkUseCaseProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  public static PostFeedViewModelFactory_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider,
      Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Equivalent to the constructor. The Providers are stored without being read.
    return new PostFeedViewModelFactory_Factory(postRepositoryProvider, networkRepositoryProvider, getNetworkDetailsFlowUseCaseProvider, fetchNetworkDetailsUseCaseProvider, joinNetworkUseCaseProvider, analyticsHelperProvider, dispatcherProvider);
  }

  // Builds the factory from ready values with no Providers involved. get delegates here, so
  // construction happens in one place.
  public static PostFeedViewModelFactory newInstance(PostRepository postRepository,
      NetworkRepository networkRepository, GetNetworkDetailsFlowUseCase getNetworkDetailsFlowUseCase,
      FetchNetworkDetailsUseCase fetchNetworkDetailsUseCase,
      JoinNetworkUseCase joinNetworkUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    // The arguments are passed in exactly the order the PostFeedViewModelFactory constructor
    // declares them.
    return new PostFeedViewModelFactory(postRepository, networkRepository, getNetworkDetailsFlowUseCase, fetchNetworkDetailsUseCase, joinNetworkUseCase, analyticsHelper, dispatcher);
  }
}
