/*
 * Writes a FriendsRequestListViewModelFactory into a FriendsRequestListFragment field.
 * injectMembers asks its Provider for one value and passes it to the static helper, which assigns
 * the field directly. A component can also call that static helper without creating an injector
 * instance, and both routes end in the same single assignment.
 */
package com.obdavex.connections.features.people.friend_requests.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsRequestListFragment_MembersInjector implements MembersInjector<FriendsRequestListFragment> {
  private final Provider<FriendsRequestListViewModelFactory> friendsRequestViewModelFactoryProvider;

  public FriendsRequestListFragment_MembersInjector(
      Provider<FriendsRequestListViewModelFactory> friendsRequestViewModelFactoryProvider) {
    this.friendsRequestViewModelFactoryProvider = friendsRequestViewModelFactoryProvider;
  }

  public static MembersInjector<FriendsRequestListFragment> create(
      Provider<FriendsRequestListViewModelFactory> friendsRequestViewModelFactoryProvider) {
    return new FriendsRequestListFragment_MembersInjector(friendsRequestViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FriendsRequestListFragment instance) {
    // Each call runs get() again, so whether repeated injections share one factory depends on how
    // the supplied Provider caches, not on this class.
    injectFriendsRequestViewModelFactory(instance, friendsRequestViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListFragment.friendsRequestViewModelFactory")
  public static void injectFriendsRequestViewModelFactory(FriendsRequestListFragment instance,
      FriendsRequestListViewModelFactory friendsRequestViewModelFactory) {
    instance.friendsRequestViewModelFactory = friendsRequestViewModelFactory;
  }
}
