/*
 * Builds FriendsListViewModelFactory from two use cases and two coroutine dispatchers, each held
 * as a Provider. get() resolves all four providers in order and passes the results to newInstance.
 * newInstance calls the constructor directly, so a caller that already holds the four objects can
 * skip the providers. The qualifier metadata lists the IO and Main dispatcher qualifiers that
 * select the two dispatcher bindings.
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

@ScopeMetadata
@QualifierMetadata({
    "com.obdavex.mva.core.di.IODispatcher",
    "com.obdavex.mva.core.di.MainDispatcher"
})
@DaggerGenerated
public final class FriendsListViewModelFactory_Factory implements Factory<FriendsListViewModelFactory> {
  // Feeds the constructor's first argument; the name differs from the use-case type but holds a
  // GetFriendsUsersUseCase.
  private final Provider<GetFriendsUsersUseCase> getFriendsListUseCaseProvider;

  private final Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider;

  /**
   * Both dispatchers share one type; their qualifiers pick the bindings, and here only argument
   * position tells them apart, so ioDispatcher must stay before mainDispatcher here, in get(), and
   * in newInstance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Holds the main-dispatcher binding; see the ordering note above the IO field.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public FriendsListViewModelFactory_Factory(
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
  public FriendsListViewModelFactory get() {
    // Calls all four providers on every get(), so each call yields a new view-model factory whose
    // arguments follow each provider's own lifetime.
    return newInstance(getFriendsListUseCaseProvider.get(), getFriendRequestsCountUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static FriendsListViewModelFactory_Factory create(
      Provider<GetFriendsUsersUseCase> getFriendsListUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new FriendsListViewModelFactory_Factory(getFriendsListUseCaseProvider, getFriendRequestsCountUseCaseProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static FriendsListViewModelFactory newInstance(
      GetFriendsUsersUseCase getFriendsListUseCase,
      GetFriendRequestsCountUseCase getFriendRequestsCountUseCase,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // Passes the arguments through unchanged with no null checks; the constructor receives them in
    // the same order as the parameters.
    return new FriendsListViewModelFactory(getFriendsListUseCase, getFriendRequestsCountUseCase, ioDispatcher, mainDispatcher);
  }
}
