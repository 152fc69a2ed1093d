/*
 * Creates BlockedUsersViewModel objects from four dependencies: the get-blocked-users and unblock
 * use cases, the analytics helper and a coroutine dispatcher. Each provider is stored at
 * construction and read again in get, whose results go straight to newInstance and then to the
 * view model constructor. The first three dependencies are the same ones
 * BlockedUsersViewModelFactory_Factory uses, and the dispatcher is the only addition.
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

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // Typed only as CoroutineDispatcher, so which dispatcher the view model receives is decided by
  // whatever binding backs this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BlockedUsersViewModel_Factory(
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getBlockedUsersUseCaseProvider = getBlockedUsersUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    // Every get returns a fresh view model and keeps no instance between calls. The four providers
    // are asked in argument order.
    return newInstance(getBlockedUsersUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BlockedUsersViewModel_Factory(getBlockedUsersUseCaseProvider, unBlockUserUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  public static BlockedUsersViewModel newInstance(
      GetBlockedUsersUseCase getBlockedUsersUseCase, UnblockUserUseCase unBlockUserUseCase,
      MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher) {
    // Parameters pass positionally, so this order must track the BlockedUsersViewModel constructor
    // exactly, with the dispatcher last.
    return new BlockedUsersViewModel(getBlockedUsersUseCase, unBlockUserUseCase, analyticsHelper, ioDispatcher);
  }
}
