/*
 * Builds PeopleViewModelFactory objects from thirteen dependencies, each held as a Provider. The
 * constructor and create only store the providers. get() resolves every provider and passes the
 * values in a fixed order to newInstance, which calls the PeopleViewModelFactory constructor. Two
 * providers yield CoroutineDispatcher values, so the argument order alone decides which dispatcher
 * reaches which constructor slot.
 */
package com.obdavex.connections.features.people.people_tab.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata names no scope. QualifierMetadata lists the two dispatcher qualifiers that tell
 * the dispatcher dependencies apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.obdavex.mva.core.di.IODispatcher",
    "com.obdavex.mva.core.di.MainDispatcher"
})
@DaggerGenerated
public final class PeopleViewModelFactory_Factory implements Factory<PeopleViewModelFactory> {
  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider;

  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<GetIntroductionCardsUseCase> getIntroductionCardsUseCaseProvider;

  private final Provider<GetIncompleteCardsUseCase> getIncompleteCardsUseCaseProvider;

  // The field name and the type name are spelled differently. The declared type, which matches the
  // import, is the one that counts.
  private final Provider<GeNonMemberLockedCardUseCase> getNonMemberLockedCardUseCaseProvider;

  // Holds a GetCarouselFriendRequestsUseCase provider even though the field name is shorter. It
  // fills the eighth constructor argument.
  private final Provider<GetCarouselFriendRequestsUseCase> getFriendRequestsUseCaseProvider;

  private final Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider;

  private final Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // This provider and the next have the same type. Position alone keeps them apart: the twelfth
  // argument is the IO dispatcher and the thirteenth is the main dispatcher, both here and in
  // create and newInstance.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  // Callers must pass the parameters in the same order as create uses.
  public PeopleViewModelFactory_Factory(Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetIntroductionCardsUseCase> getIntroductionCardsUseCaseProvider,
      Provider<GetIncompleteCardsUseCase> getIncompleteCardsUseCaseProvider,
      Provider<GeNonMemberLockedCardUseCase> getNonMemberLockedCardUseCaseProvider,
      Provider<GetCarouselFriendRequestsUseCase> getFriendRequestsUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.rejectFriendRequestUseCaseProvider = rejectFriendRequestUseCaseProvider;
    this.getIntroductionCardsUseCaseProvider = getIntroductionCardsUseCaseProvider;
    this.getIncompleteCardsUseCaseProvider = getIncompleteCardsUseCaseProvider;
    this.getNonMemberLockedCardUseCaseProvider = getNonMemberLockedCardUseCaseProvider;
    this.getFriendRequestsUseCaseProvider = getFriendRequestsUseCaseProvider;
    this.getFriendRequestsCountUseCaseProvider = getFriendRequestsCountUseCaseProvider;
    this.isUserWhitelistedUseCaseProvider = isUserWhitelistedUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PeopleViewModelFactory get() {
    // Each call invokes get() on all thirteen providers in declaration order and builds a new
    // PeopleViewModelFactory. Whether the use cases inside are fresh objects or shared ones
    // depends on how each provider is bound. If any provider throws, the exception propagates and
    // no factory is built.
    return newInstance(addFriendUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get(), acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), getIntroductionCardsUseCaseProvider.get(), getIncompleteCardsUseCaseProvider.get(), getNonMemberLockedCardUseCaseProvider.get(), getFriendRequestsUseCaseProvider.get(), getFriendRequestsCountUseCaseProvider.get(), isUserWhitelistedUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on each call and does not
  // resolve any provider.
  public static PeopleViewModelFactory_Factory create(
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider,
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetIntroductionCardsUseCase> getIntroductionCardsUseCaseProvider,
      Provider<GetIncompleteCardsUseCase> getIncompleteCardsUseCaseProvider,
      Provider<GeNonMemberLockedCardUseCase> getNonMemberLockedCardUseCaseProvider,
      Provider<GetCarouselFriendRequestsUseCase> getFriendRequestsUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider,
      Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PeopleViewModelFactory_Factory(addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, getIntroductionCardsUseCaseProvider, getIncompleteCardsUseCaseProvider, getNonMemberLockedCardUseCaseProvider, getFriendRequestsUseCaseProvider, getFriendRequestsCountUseCaseProvider, isUserWhitelistedUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Takes dependencies that are already built and calls the constructor directly, so a
  // PeopleViewModelFactory can be made without providers. The order must match the
  // PeopleViewModelFactory constructor. The two CoroutineDispatcher parameters would accept each
  // other's value without a type error, so swapping ioDispatcher and mainDispatcher would compile
  // but pass the wrong dispatchers.
  public static PeopleViewModelFactory newInstance(AddFriendUseCase addFriendUseCase,
      CancelFriendRequestUseCase cancelFriendRequestUseCase,
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      GetIntroductionCardsUseCase getIntroductionCardsUseCase,
      GetIncompleteCardsUseCase getIncompleteCardsUseCase,
      GeNonMemberLockedCardUseCase getNonMemberLockedCardUseCase,
      GetCarouselFriendRequestsUseCase getFriendRequestsUseCase,
      GetFriendRequestsCountUseCase getFriendRequestsCountUseCase,
      IsUserWhitelistedUseCase isUserWhitelistedUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // Passes the arguments through unchanged, in the same order they were received.
    return new PeopleViewModelFactory(addFriendUseCase, cancelFriendRequestUseCase, acceptFriendRequestUseCase, rejectFriendRequestUseCase, getIntroductionCardsUseCase, getIncompleteCardsUseCase, getNonMemberLockedCardUseCase, getFriendRequestsUseCase, getFriendRequestsCountUseCase, isUserWhitelistedUseCase, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
