/*
 * Builds FriendsRequestListViewModel objects directly from the same six inputs that the view-model
 * factory class takes: accept, reject and load use cases, an analytics helper and io and main
 * dispatchers. get() resolves every provider and forwards the values to newInstance, which invokes
 * the view-model constructor. Nothing is kept between calls, so two get() calls yield two distinct
 * view models, whatever the providers return.
 */
package com.obdavex.connections.features.people.friend_requests.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.friend_requests.domain.usecase.GetFriendRequestsUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase;
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As in the sibling factory, the qualifier metadata lists the io dispatcher first and the main
 * dispatcher second, matching the parameter positions below.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.obdavex.mva.core.di.IODispatcher",
    "com.obdavex.mva.core.di.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendsRequestListViewModel_Factory implements Factory<FriendsRequestListViewModel> {
  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<GetFriendRequestsUseCase> getFriendsRequestsListUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // Same type as mainDispatcherProvider; their qualifiers pick the bindings, and here the two are
  // distinguished only by position, io fifth and main sixth.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public FriendsRequestListViewModel_Factory(
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetFriendRequestsUseCase> getFriendsRequestsListUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.rejectFriendRequestUseCaseProvider = rejectFriendRequestUseCaseProvider;
    this.getFriendsRequestsListUseCaseProvider = getFriendsRequestsListUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public FriendsRequestListViewModel get() {
    // Each get() calls get() on all six providers, left to right. If any provider throws, no view
    // model is created and the exception propagates to the caller.
    return newInstance(acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), getFriendsRequestsListUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static FriendsRequestListViewModel_Factory create(
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetFriendRequestsUseCase> getFriendsRequestsListUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Only captures the providers. The use cases and dispatchers are requested later, each time
    // get() is called.
    return new FriendsRequestListViewModel_Factory(acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, getFriendsRequestsListUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Builds a view model from values already in hand. Because both dispatcher parameters share one
  // type, passing them in the wrong order compiles and gives the view model swapped threads.
  public static FriendsRequestListViewModel newInstance(
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      GetFriendRequestsUseCase getFriendsRequestsListUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new FriendsRequestListViewModel(acceptFriendRequestUseCase, rejectFriendRequestUseCase, getFriendsRequestsListUseCase, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
