/*
 * Builds FriendsRequestListViewModelFactory objects from six providers: use cases to accept,
 * reject and load friend requests, an analytics helper and two coroutine dispatchers. get() asks
 * each provider for a value and passes the results in a fixed order to newInstance, which calls
 * the constructor. create is the static route to a factory instance. This class keeps no built
 * object, so each get() returns a new FriendsRequestListViewModelFactory.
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
 * The qualifier list names the io dispatcher before the main dispatcher, the same order the
 * constructor and newInstance use for their fifth and sixth parameters.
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
public final class FriendsRequestListViewModelFactory_Factory implements Factory<FriendsRequestListViewModelFactory> {
  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider;

  private final Provider<GetFriendRequestsUseCase> getFriendsRequestsListUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // Both dispatchers have the same type; their qualifiers pick the bindings, and here only their
  // position tells them apart. The io dispatcher is fifth and the main dispatcher sixth.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public FriendsRequestListViewModelFactory_Factory(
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
  public FriendsRequestListViewModelFactory get() {
    // Java evaluates arguments left to right, so the six providers are queried in parameter order.
    // Swapping the last two arguments would still compile, because both are CoroutineDispatcher,
    // and the io and main dispatchers would then be exchanged inside the built factory.
    return newInstance(acceptFriendRequestUseCaseProvider.get(), rejectFriendRequestUseCaseProvider.get(), getFriendsRequestsListUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static FriendsRequestListViewModelFactory_Factory create(
      Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider,
      Provider<RejectFriendRequestUseCase> rejectFriendRequestUseCaseProvider,
      Provider<GetFriendRequestsUseCase> getFriendsRequestsListUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Only stores the providers. No use case, helper or dispatcher is requested until get() runs,
    // so creating this factory has no cost beyond the allocation.
    return new FriendsRequestListViewModelFactory_Factory(acceptFriendRequestUseCaseProvider, rejectFriendRequestUseCaseProvider, getFriendsRequestsListUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Lets a caller that already holds all six values build a factory without providers. Arguments
  // must follow the constructor order exactly, since the two dispatchers differ only by position.
  public static FriendsRequestListViewModelFactory newInstance(
      AcceptFriendRequestUseCase acceptFriendRequestUseCase,
      RejectFriendRequestUseCase rejectFriendRequestUseCase,
      GetFriendRequestsUseCase getFriendsRequestsListUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new FriendsRequestListViewModelFactory(acceptFriendRequestUseCase, rejectFriendRequestUseCase, getFriendsRequestsListUseCase, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
