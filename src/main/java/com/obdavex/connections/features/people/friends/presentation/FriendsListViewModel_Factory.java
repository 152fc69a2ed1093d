/*
 * Builds FriendsListViewModel from the friends-list use case, the friend-request count use case,
 * an IO dispatcher and a main dispatcher. get() resolves each provider on every call and passes
 * the results to newInstance. newInstance calls the view-model constructor directly.
 */
package com.obdavex.connections.features.people.friends.presentation;

import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the two dispatcher qualifiers. The two dispatcher providers share the type
 * CoroutineDispatcher, so only their order tells them apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.obdavex.mva.core.di.IODispatcher",
    "com.obdavex.mva.core.di.MainDispatcher"
})
@DaggerGenerated
public final class FriendsListViewModel_Factory implements Factory<FriendsListViewModel> {
  private final Provider<GetFriendsUsersUseCase> getFriendsListUseCaseProvider;

  private final Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider;

  // Must remain the third constructor argument, ahead of the main dispatcher. Swapping the two
  // would still compile, but the dispatchers would be crossed silently.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public FriendsListViewModel_Factory(
      Provider<GetFriendsUsersUseCase> getFriendsListUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.getFriendsListUseCaseProvider = getFriendsListUseCaseProvider;
    this.getFriendRequestsCountUseCaseProvider = getFriendRequestsCountUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public FriendsListViewModel get() {
    // A new view model on each call; provider resolution order matches the constructor order.
    return newInstance(getFriendsListUseCaseProvider.get(), getFriendRequestsCountUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static FriendsListViewModel_Factory create(
      Provider<GetFriendsUsersUseCase> getFriendsListUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new FriendsListViewModel_Factory(getFriendsListUseCaseProvider, getFriendRequestsCountUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static FriendsListViewModel newInstance(GetFriendsUsersUseCase getFriendsListUseCase,
      GetFriendRequestsCountUseCase getFriendRequestsCountUseCase, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // No null checks; if a null use case or dispatcher is passed here, it reaches the view model
    // as null.
    return new FriendsListViewModel(getFriendsListUseCase, getFriendRequestsCountUseCase, ioDispatcher, mainDispatcher);
  }
}
