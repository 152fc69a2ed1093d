/*
 * Builds ViewableProfileViewModelFactory objects from eleven dependencies: ten use-case objects
 * and an analytics helper. The constructor stores one provider for each dependency. get() pulls
 * one value from every provider and passes them all to newInstance, which calls the factory's
 * constructor. create is a static equivalent of the constructor, and newInstance can be called on
 * its own when the dependencies are already in hand. Nothing is cached here, so each get() returns
 * a new ViewableProfileViewModelFactory.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ViewableProfileViewModelFactory_Factory implements Factory<ViewableProfileViewModelFactory> {
  /**
   * There is one provider for each constructor argument of ViewableProfileViewModelFactory. They
   * are only stored and are not queried until get() runs, so building this class creates no use
   * case.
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

  private final Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public ViewableProfileViewModelFactory_Factory(
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<UnFriendRequestUseCase> unFriendRequestUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetViewableProfileUseCase> getViewableProfileUseCaseProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    // These lines only assign. A null provider passes unnoticed here and would surface later as a
    // NullPointerException inside get().
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
    this.unFriendRequestUseCaseProvider = unFriendRequestUseCaseProvider;
    this.getFriendStatusUseCaseProvider = getFriendStatusUseCaseProvider;
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.rejectFriendRequestUseCaseProvider = rejectFriendRequestUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.unBlockUserUseCaseProvider = unBlockUserUseCaseProvider;
    this.getViewableProfileUseCaseProvider = getViewableProfileUseCaseProvider;
    this.isUserWhitelistedUseCaseProvider = isUserWhitelistedUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ViewableProfileViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order,
    // add-friend first and analytics last. If one throws, the later ones are not called and no
    // factory is built. Each call asks every provider again, so whether results share use-case
    // objects depends on how those providers are scoped.
    return newInstance(addFriendUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get(), unFriendRequestUseCaseProvider.get(), getFriendStatusUseCaseProvider.get(), acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), blockUserUseCaseProvider.get(), unBlockUserUseCaseProvider.get(), getViewableProfileUseCaseProvider.get(), isUserWhitelistedUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eleven providers in the same order and
   * returns the concrete type rather than the Factory interface.
   */
  public static ViewableProfileViewModelFactory_Factory create(
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<UnFriendRequestUseCase> unFriendRequestUseCaseProvider,
      Provider<GetFriendStatusUseCase> getFriendStatusUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<UnblockUserUseCase> unBlockUserUseCaseProvider,
      Provider<GetViewableProfileUseCase> getViewableProfileUseCaseProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new ViewableProfileViewModelFactory_Factory(addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, unFriendRequestUseCaseProvider, getFriendStatusUseCaseProvider, acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, blockUserUseCaseProvider, unBlockUserUseCaseProvider, getViewableProfileUseCaseProvider, isUserWhitelistedUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Passes the arguments by position to the ViewableProfileViewModelFactory constructor. Every
   * parameter has a distinct type, so reordering that constructor's parameters without updating
   * this call fails to compile instead of silently swapping dependencies.
   */
  public static ViewableProfileViewModelFactory newInstance(AddFriendUseCase addFriendUseCase,
      CancelFriendRequestUseCase cancelFriendRequestUseCase,
      UnFriendRequestUseCase unFriendRequestUseCase, GetFriendStatusUseCase getFriendStatusUseCase,
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase, BlockUserUseCase blockUserUseCase,
      UnblockUserUseCase unBlockUserUseCase, GetViewableProfileUseCase getViewableProfileUseCase,
      IsUserWhitelistedUseCase isUserWhitelistedUseCase, MVAnalyticsHelper analyticsHelper) {
    return new ViewableProfileViewModelFactory(addFriendUseCase, cancelFriendRequestUseCase, unFriendRequestUseCase, getFriendStatusUseCase, acceptFriendRequestUseCase, rejectFriendRequestUseCase, blockUserUseCase, unBlockUserUseCase, getViewableProfileUseCase, isUserWhitelistedUseCase, analyticsHelper);
  }
}
