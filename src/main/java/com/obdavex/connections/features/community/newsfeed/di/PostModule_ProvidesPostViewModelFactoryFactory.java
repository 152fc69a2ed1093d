/*
 * Produces the PostFeedViewModelFactory from seven dependencies: a PostRepository, a
 * NetworkRepository, three network use cases (details flow, fetch details, join), an
 * MVAnalyticsHelper and a CoroutineDispatcher. The constructor stores a provider for each, next to
 * the PostModule. get() resolves them all and passes them, in that same order, to
 * providesPostViewModelFactory. That method forwards to the module's method of the same name and
 * rejects a null result.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository;
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository;
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ActivityScope is recorded here only as metadata. The class holds no built factory, so each get()
 * reaches the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesPostViewModelFactoryFactory implements Factory<PostFeedViewModelFactory> {
  private final PostModule module;

  private final Provider<PostRepository> repositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider;

  private final Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider;

  private final Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PostModule_ProvidesPostViewModelFactoryFactory(PostModule module,
      Provider<PostRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider,
      Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.getNetworkDetailsFlowUseCaseProvider = getNetworkDetailsFlowUseCaseProvider;
    this.fetchNetworkDetailsUseCaseProvider = fetchNetworkDetailsUseCaseProvider;
    this.joinNetworkUseCaseProvider = joinNetworkUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PostFeedViewModelFactory get() {
    // Makes seven provider lookups per call, left to right from repository to dispatcher, with no
    // caching here. A provider that throws stops the later lookups, and the module method is never
    // called.
    return providesPostViewModelFactory(module, repositoryProvider.get(), networkRepositoryProvider.get(), getNetworkDetailsFlowUseCaseProvider.get(), fetchNetworkDetailsUseCaseProvider.get(), joinNetworkUseCaseProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor, so callers can build
   * this factory through a static method.
   */
  public static PostModule_ProvidesPostViewModelFactoryFactory create(PostModule module,
      Provider<PostRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetNetworkDetailsFlowUseCase> getNetworkDetailsFlowUseCaseProvider,
      Provider<FetchNetworkDetailsUseCase> fetchNetworkDetailsUseCaseProvider,
      Provider<JoinNetworkUseCase> joinNetworkUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PostModule_ProvidesPostViewModelFactoryFactory(module, repositoryProvider, networkRepositoryProvider, getNetworkDetailsFlowUseCaseProvider, fetchNetworkDetailsUseCaseProvider, joinNetworkUseCaseProvider, analyticsHelperProvider, dispatcherProvider);
  }

  public static PostFeedViewModelFactory providesPostViewModelFactory(PostModule instance,
      PostRepository repository, NetworkRepository networkRepository,
      GetNetworkDetailsFlowUseCase getNetworkDetailsFlowUseCase,
      FetchNetworkDetailsUseCase fetchNetworkDetailsUseCase,
      JoinNetworkUseCase joinNetworkUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so callers of get() or of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPostViewModelFactory(repository, networkRepository, getNetworkDetailsFlowUseCase, fetchNetworkDetailsUseCase, joinNetworkUseCase, analyticsHelper, dispatcher));
  }
}
