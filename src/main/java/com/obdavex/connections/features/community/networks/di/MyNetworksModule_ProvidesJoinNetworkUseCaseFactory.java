/*
 * Creates a JoinNetworkUseCase from a NetworkDetailsRepository and an MVAnalyticsHelper. get()
 * draws both from their providers and hands them to MyNetworksModule, which builds the use case.
 * The static providesJoinNetworkUseCase takes the two objects directly for callers that already
 * hold them.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded for the injection graph only. The factory itself caches nothing, so every
 * get() calls the module once more.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesJoinNetworkUseCaseFactory implements Factory<JoinNetworkUseCase> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider;

  /**
   * Resolved lazily inside get(), like the repository provider, so analytics is only fetched when
   * a use case is built.
   */
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MyNetworksModule_ProvidesJoinNetworkUseCaseFactory(MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.networkDetailsRepositoryProvider = networkDetailsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public JoinNetworkUseCase get() {
    // Argument order is fixed: the repository is fetched before the analytics helper, which
    // matches the parameter order of the module method.
    return providesJoinNetworkUseCase(module, networkDetailsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static MyNetworksModule_ProvidesJoinNetworkUseCaseFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MyNetworksModule_ProvidesJoinNetworkUseCaseFactory(module, networkDetailsRepositoryProvider, analyticsHelperProvider);
  }

  public static JoinNetworkUseCase providesJoinNetworkUseCase(MyNetworksModule instance,
      NetworkDetailsRepository networkDetailsRepository, MVAnalyticsHelper analyticsHelper) {
    // Throws if the module returns null, so a join use case handed out by this factory is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesJoinNetworkUseCase(networkDetailsRepository, analyticsHelper));
  }
}
