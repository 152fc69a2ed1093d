/*
 * Builds a PeopleViewModelFactory from eleven dependencies: ten use cases covering friend actions,
 * people-tab cards, request counts and whitelisting, plus an MVAnalyticsHelper. The constructor
 * only stores one provider per dependency. get() resolves all eleven in parameter order and hands
 * them to the static providePeopleViewModelFactory, which calls PeopleModule and rejects a null
 * result. No built factory is kept here, so each get() resolves every dependency again and calls
 * the module again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetCarouselFriendRequestsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase;
import com.obdavex.connections.features.people.people_tab.presentation.PeopleViewModelFactory;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeopleModule_ProvidePeopleViewModelFactoryFactory implements Factory<PeopleViewModelFactory> {
  // PeopleModule instance whose providePeopleViewModelFactory does the construction; it is shared
  // by every get() call.
  private final PeopleModule module;

  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<CancelFriendRequestUseCase> cancelFriendRequestUseCaseProvider;

  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<GetIntroductionCardsUseCase> getIntroductionCardsUseCaseProvider;

  private final Provider<GetIncompleteCardsUseCase> getIncompleteCardsUseCaseProvider;

  // The field name starts with "get", but the type it supplies is GeNonMemberLockedCardUseCase; it
  // fills the getNonMemberLockedCardUseCase argument.
  private final Provider<GeNonMemberLockedCardUseCase> getNonMemberLockedCardUseCaseProvider;

  // Despite its name, this provider supplies a GetCarouselFriendRequestsUseCase, which is passed
  // as the getFriendRequestsUseCase argument.
  private final Provider<GetCarouselFriendRequestsUseCase> getFriendRequestsUseCaseProvider;

  private final Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider;

  private final Provider<IsUserWhitelistedUseCase> isUserWhitelistedUseCaseProvider;

  // The analytics helper is resolved last and passed as the final argument to the module.
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public PeopleModule_ProvidePeopleViewModelFactoryFactory(PeopleModule module,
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
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    // Providers are only stored here and are not called, so no dependency is resolved until get()
    // runs.
    this.module = module;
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
  }

  @Override
  public PeopleViewModelFactory get() {
    // Providers are called left to right: friend actions first, then the card and count use cases,
    // the whitelist check and analytics. If any provider throws, the ones after it are not
    // resolved and PeopleModule is not called.
    return providePeopleViewModelFactory(module, addFriendUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get(), acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), getIntroductionCardsUseCaseProvider.get(), getIncompleteCardsUseCaseProvider.get(), getNonMemberLockedCardUseCaseProvider.get(), getFriendRequestsUseCaseProvider.get(), getFriendRequestsCountUseCaseProvider.get(), isUserWhitelistedUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  // Takes the same arguments in the same order as the constructor. Every parameter has a different
  // Provider type, so a call with arguments out of order fails to compile instead of silently
  // swapping dependencies.
  public static PeopleModule_ProvidePeopleViewModelFactoryFactory create(PeopleModule module,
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
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    // Plain construction with no resolution or checks; the providers are used only when get() is
    // called.
    return new PeopleModule_ProvidePeopleViewModelFactoryFactory(module, addFriendUseCaseProvider, cancelFriendRequestUseCaseProvider, acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, getIntroductionCardsUseCaseProvider, getIncompleteCardsUseCaseProvider, getNonMemberLockedCardUseCaseProvider, getFriendRequestsUseCaseProvider, getFriendRequestsCountUseCaseProvider, isUserWhitelistedUseCaseProvider, analyticsHelperProvider);
  }

  // Lets a caller that already holds resolved instances build the ViewModel factory without
  // creating this factory. The arguments map one to one, in order, onto PeopleModule's method.
  public static PeopleViewModelFactory providePeopleViewModelFactory(PeopleModule instance,
      AddFriendUseCase addFriendUseCase, CancelFriendRequestUseCase cancelFriendRequestUseCase,
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      GetIntroductionCardsUseCase getIntroductionCardsUseCase,
      GetIncompleteCardsUseCase getIncompleteCardsUseCase,
      GeNonMemberLockedCardUseCase getNonMemberLockedCardUseCase,
      GetCarouselFriendRequestsUseCase getFriendRequestsUseCase,
      GetFriendRequestsCountUseCase getFriendRequestsCountUseCase,
      IsUserWhitelistedUseCase isUserWhitelistedUseCase, MVAnalyticsHelper analyticsHelper) {
    // checkNotNullFromProvides throws NullPointerException if PeopleModule returns null, so a
    // PeopleViewModelFactory obtained from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePeopleViewModelFactory(addFriendUseCase, cancelFriendRequestUseCase, acceptFriendRequestUseCase, rejectFriendRequestUseCase, getIntroductionCardsUseCase, getIncompleteCardsUseCase, getNonMemberLockedCardUseCase, getFriendRequestsUseCase, getFriendRequestsCountUseCase, isUserWhitelistedUseCase, analyticsHelper));
  }
}
