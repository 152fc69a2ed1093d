/*
 * Assembles a ViewableProfileViewModelFactory from eleven dependencies: ten use cases and an
 * analytics helper. The constructor, or create, stores one Provider per dependency alongside the
 * module. get() resolves every provider once per call and passes the results, in a fixed
 * positional order, to the static provideViewableProfileViewModelFactory, which calls the module
 * and rejects a null result. The factory keeps no built instance, so each get() resolves all
 * eleven providers again and asks the module for a fresh result.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase;
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvideViewableProfileViewModelFactoryFactory implements Factory<ViewableProfileViewModelFactory> {
  /**
   * The module whose provideViewableProfileViewModelFactory does the actual construction. It is
   * fixed at construction and shared by every get().
   */
  private final ViewableProfileModule module;

  /**
   * This and the following provider fields are stored unresolved. None is called until get(), so
   * creating this factory builds no use case.
   */
  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider;

  private final Provider<UnFriendRequestUseCase> unFriendRequestUseCaseProvider;

  private final Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider;

  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<UnblockUserUseCase> unBlockUserUseCaseProvider;

  private final Provider<GetViewableProfileUseCase> getViewableProfileUseCaseProvider;

  /**
   * The analytics helper is the only dependency that is not a use case. It is passed second to
   * last, between the profile use case and the whitelist check.
   */
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong use case. The order must still match create and the static helper.
   */
  public ViewableProfileModule_ProvideViewableProfileViewModelFactoryFactory(
      ViewableProfileModule module, Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<UnFriendRequestUseCase> unFriendRequestUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetViewableProfileUseCase> getViewableProfileUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider) {
    this.module = module;
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
    this.unFriendRequestUseCaseProvider = unFriendRequestUseCaseProvider;
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.rejectFriendRequestUseCaseProvider = rejectFriendRequestUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.getViewableProfileUseCaseProvider = getViewableProfileUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.isUserWhitelistedUseCaseProvider = isUserWhitelistedUseCaseProvider;
  }

  @Override
  public ViewableProfileViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // add-friend first and the whitelist check last. If any get() throws, the remaining providers
    // are not called and the module is never reached. One call here therefore makes eleven
    // provider calls before the module runs.
    return provideViewableProfileViewModelFactory(module, addFriendUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get(), unFriendRequestUseCaseProvider.get(), getFriendStatusUseCaseProvider.get(), acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), blockUserUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), getViewableProfileUseCaseProvider.get(), analyticsHelperProvider.get(), isUserWhitelistedUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the module plus the same eleven providers in the same
   * order and resolves none of them.
   */
  public static ViewableProfileModule_ProvideViewableProfileViewModelFactoryFactory create(
      ViewableProfileModule module, Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<UnFriendRequestUseCase> unFriendRequestUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetViewableProfileUseCase> getViewableProfileUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider) {
    return new ViewableProfileModule_ProvideViewableProfileViewModelFactoryFactory(module, addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, unFriendRequestUseCaseProvider, getFriendStatusUseCaseProvider, acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, blockUserUseCaseProvider, unBlockUserUseCaseProvider, getViewableProfileUseCaseProvider, analyticsHelperProvider, isUserWhitelistedUseCaseProvider);
  }

  /**
   * Static entry point taking already resolved dependencies, so a caller that holds instances
   * rather than providers can reach the module without this factory.
   */
  public static ViewableProfileViewModelFactory provideViewableProfileViewModelFactory(
      ViewableProfileModule instance, AddFriendUseCase addFriendUseCase,
      CancelFriendRequestUseCase cancelFriendRequestUseCase,
      UnFriendRequestUseCase unFriendRequestUseCase,
      GetFriendStatusUseCase getFriendStatusUseCase,
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      BlockUserUseCase blockUserUseCase, UnblockUserUseCase unBlockUserUseCase,
      GetViewableProfileUseCase getViewableProfileUseCase, MVAnalyticsHelper analyticsHelper,
      IsUserWhitelistedUseCase isUserWhitelistedUseCase) {
    // The module call is wrapped in checkNotNullFromProvides, so a null view model factory throws
    // a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideViewableProfileViewModelFactory(addFriendUseCase, cancelFriendRequestUseCase, unFriendRequestUseCase, getFriendStatusUseCase, acceptFriendRequestUseCase, rejectFriendRequestUseCase, blockUserUseCase, unBlockUserUseCase, getViewableProfileUseCase, analyticsHelper, isUserWhitelistedUseCase));
  }
}
