/*
 * Supplies FriendsListViewModelFactory by delegating to FriendsModule.provideFriendsListViewModel
 * with two use cases: one loads the friends list and one counts friend requests. get() fetches
 * both use cases and passes them, with the module, to the static helper, which also rejects a null
 * result. The scope metadata marks this binding as activity-scoped. DaggerFriendsComponent wraps
 * this factory in DoubleCheck, so there the module method runs once per component.
 */
package com.obdavex.connections.features.people.friends.di;

import com.obdavex.connections.features.people.friends.domain.usecase.GetFriendsUsersUseCase;
import com.obdavex.connections.features.people.friends.presentation.FriendsListViewModelFactory;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetFriendRequestsCountUseCase;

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
    "rawtypes"
})
public final class FriendsModule_ProvideFriendsListViewModelFactory implements Factory<FriendsListViewModelFactory> {
  // The module instance is kept because the provide method is an instance method, unlike the other
  // factories, which call constructors directly.
  private final FriendsModule module;

  private final Provider<GetFriendsUsersUseCase> getFriendsUsersUseCaseProvider;

  private final Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider;

  public FriendsModule_ProvideFriendsListViewModelFactory(FriendsModule module,
      Provider<GetFriendsUsersUseCase> getFriendsUsersUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider) {
    this.module = module;
    this.getFriendsUsersUseCaseProvider = getFriendsUsersUseCaseProvider;
    this.getFriendRequestsCountUseCaseProvider = getFriendRequestsCountUseCaseProvider;
  }

  @Override
  public FriendsListViewModelFactory get() {
    // Both use cases are fetched before the module method runs, so a failure in either provider
    // stops the call before the module is reached.
    return provideFriendsListViewModel(module, getFriendsUsersUseCaseProvider.get(), getFriendRequestsCountUseCaseProvider.get());
  }

  public static FriendsModule_ProvideFriendsListViewModelFactory create(FriendsModule module,
      Provider<GetFriendsUsersUseCase> getFriendsUsersUseCaseProvider,
      Provider<GetFriendRequestsCountUseCase> getFriendRequestsCountUseCaseProvider) {
    return new FriendsModule_ProvideFriendsListViewModelFactory(module, getFriendsUsersUseCaseProvider, getFriendRequestsCountUseCaseProvider);
  }

  public static FriendsListViewModelFactory provideFriendsListViewModel(FriendsModule instance,
      GetFriendsUsersUseCase getFriendsUsersUseCase,
      GetFriendRequestsCountUseCase getFriendRequestsCountUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory never
    // reaches an injected fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsListViewModel(getFriendsUsersUseCase, getFriendRequestsCountUseCase));
  }
}
