/*
 * Supplies BlockedUsersViewModelFactory objects, each built from a GetBlockedUsersUseCase, an
 * UnblockUserUseCase and an MVAnalyticsHelper drawn from three stored providers. get fetches the
 * three dependencies in that order and hands them to newInstance, which only calls the
 * constructor. create wraps the providers in a new factory. Unlike BlockedUsersViewModel_Factory,
 * it takes no coroutine dispatcher.
 */
package com.obdavex.connections.features.people.blocked_users.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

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
public final class BlockedUsersViewModelFactory_Factory implements Factory<BlockedUsersViewModelFactory> {
  private final Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public BlockedUsersViewModelFactory_Factory(
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.getBlockedUsersUseCaseProvider = getBlockedUsersUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BlockedUsersViewModelFactory get() {
    // Providers are resolved left to right on every call, so a provider that throws stops the
    // later ones from being asked. Each call yields a new object with freshly fetched
    // dependencies.
    return newInstance(getBlockedUsersUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static BlockedUsersViewModelFactory_Factory create(
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new BlockedUsersViewModelFactory_Factory(getBlockedUsersUseCaseProvider, unBlockUserUseCaseProvider, analyticsHelperProvider);
  }

  public static BlockedUsersViewModelFactory newInstance(
      GetBlockedUsersUseCase getBlockedUsersUseCase, UnblockUserUseCase unBlockUserUseCase,
      MVAnalyticsHelper analyticsHelper) {
    // Arguments are positional, so this order must match the BlockedUsersViewModelFactory
    // constructor: fetch use case, unblock use case, then analytics helper.
    return new BlockedUsersViewModelFactory(getBlockedUsersUseCase, unBlockUserUseCase, analyticsHelper);
  }
}
