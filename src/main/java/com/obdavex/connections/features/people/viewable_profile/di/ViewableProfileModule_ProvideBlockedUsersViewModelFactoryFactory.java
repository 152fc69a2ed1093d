/*
 * Produces a BlockedUsersViewModelFactory from three inputs: a use case that fetches blocked
 * users, a use case that unblocks a user, and an analytics helper. get() resolves all three
 * providers on every call and passes them, with the module, to the static
 * provideBlockedUsersViewModelFactory, which null-checks what the module returns. The
 * GetBlockedUsersUseCase it consumes is itself built, by another factory in this package, from a
 * FriendManagementRepository.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase;
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersViewModelFactory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is metadata only; without caching by the component, every get() call yields a fresh view
 * model factory with freshly resolved use cases.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideBlockedUsersViewModelFactoryFactory implements Factory<BlockedUsersViewModelFactory> {
  private final ViewableProfileModule module;

  private final Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * The four inputs are stored untouched; nothing is resolved until get().
   */
  public ViewableProfileModule_ProvideBlockedUsersViewModelFactoryFactory(
      ViewableProfileModule module,
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.getBlockedUsersUseCaseProvider = getBlockedUsersUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BlockedUsersViewModelFactory get() {
    // Providers are called in this order: blocked-users use case, unblock use case, then analytics
    // helper; if one throws, the later ones are never called.
    return provideBlockedUsersViewModelFactory(module, getBlockedUsersUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static ViewableProfileModule_ProvideBlockedUsersViewModelFactoryFactory create(
      ViewableProfileModule module,
      Provider<GetBlockedUsersUseCase> getBlockedUsersUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new ViewableProfileModule_ProvideBlockedUsersViewModelFactoryFactory(module, getBlockedUsersUseCaseProvider, unBlockUserUseCaseProvider, analyticsHelperProvider);
  }

  public static BlockedUsersViewModelFactory provideBlockedUsersViewModelFactory(
      ViewableProfileModule instance, GetBlockedUsersUseCase getBlockedUsersUseCase,
      UnblockUserUseCase unBlockUserUseCase, MVAnalyticsHelper analyticsHelper) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedUsersViewModelFactory(getBlockedUsersUseCase, unBlockUserUseCase, analyticsHelper));
  }
}
