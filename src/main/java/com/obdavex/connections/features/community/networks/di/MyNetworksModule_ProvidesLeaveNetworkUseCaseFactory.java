/*
 * Creates a LeaveNetworkUseCase from a NetworkDetailsRepository and an MVAnalyticsHelper, the same
 * two inputs the join factory uses. get() takes each from its provider and passes both to
 * MyNetworksModule. The static method builds from instances the caller already has, and create
 * just wraps the constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository;
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is metadata only. No leave use case is kept in this class, so each get() asks
 * the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesLeaveNetworkUseCaseFactory implements Factory<LeaveNetworkUseCase> {
  private final MyNetworksModule module;

  private final Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MyNetworksModule_ProvidesLeaveNetworkUseCaseFactory(MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.networkDetailsRepositoryProvider = networkDetailsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public LeaveNetworkUseCase get() {
    // The repository provider is called before the analytics provider because arguments are
    // evaluated left to right, and that order matches the module method's parameters.
    return providesLeaveNetworkUseCase(module, networkDetailsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static MyNetworksModule_ProvidesLeaveNetworkUseCaseFactory create(
      MyNetworksModule module,
      Provider<NetworkDetailsRepository> networkDetailsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MyNetworksModule_ProvidesLeaveNetworkUseCaseFactory(module, networkDetailsRepositoryProvider, analyticsHelperProvider);
  }

  public static LeaveNetworkUseCase providesLeaveNetworkUseCase(MyNetworksModule instance,
      NetworkDetailsRepository networkDetailsRepository, MVAnalyticsHelper analyticsHelper) {
    // A null from the module is rejected here with an exception, so every value this factory
    // returns is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesLeaveNetworkUseCase(networkDetailsRepository, analyticsHelper));
  }
}
