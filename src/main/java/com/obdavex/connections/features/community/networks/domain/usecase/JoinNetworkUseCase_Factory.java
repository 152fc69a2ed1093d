/*
 * Supplies JoinNetworkUseCase objects to Dagger by pairing a repository provider with an analytics
 * helper provider. Each get() call resolves both providers and passes the results to newInstance,
 * which constructs a new use case, so repeated calls never share one instance. The static create
 * and newInstance methods give two entry points: one keeps the providers for later, the other
 * builds immediately from values already in hand.
 */
package com.obdavex.connections.features.community.networks.domain.usecase;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinNetworkUseCase_Factory implements Factory<JoinNetworkUseCase> {
  private final Provider<NetworkDetailsRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // Stores both providers without calling them; nothing is resolved until get() runs.
  public JoinNetworkUseCase_Factory(Provider<NetworkDetailsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public JoinNetworkUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // analytics helper provider, and the values line up with newInstance's parameter order.
    return newInstance(repositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static JoinNetworkUseCase_Factory create(
      Provider<NetworkDetailsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new JoinNetworkUseCase_Factory(repositoryProvider, analyticsHelperProvider);
  }

  public static JoinNetworkUseCase newInstance(NetworkDetailsRepository repository,
      MVAnalyticsHelper analyticsHelper) {
    return new JoinNetworkUseCase(repository, analyticsHelper);
  }
}
