/*
 * Injects FriendsListFragment by writing a FriendsListViewModelFactory directly into its
 * friendsListViewModelFactory field. The factory comes from a provider supplied at creation.
 */
package com.obdavex.connections.features.people.friends.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import unnamed.FriendsListViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class FriendsListFragment_MembersInjector implements MembersInjector<FriendsListFragment> {
  private final Provider<FriendsListViewModelFactory> friendsListViewModelFactoryProvider;

  public FriendsListFragment_MembersInjector(
      Provider<FriendsListViewModelFactory> friendsListViewModelFactoryProvider) {
    this.friendsListViewModelFactoryProvider = friendsListViewModelFactoryProvider;
  }

  public static MembersInjector<FriendsListFragment> create(
      Provider<FriendsListViewModelFactory> friendsListViewModelFactoryProvider) {
    return new FriendsListFragment_MembersInjector(friendsListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FriendsListFragment instance) {
    // Pulls a value from the provider on each call, so injecting twice may assign two different
    // factories.
    injectFriendsListViewModelFactory(instance, friendsListViewModelFactoryProvider.get());
  }

  /**
   * Names the exact field this injector writes, so renaming or moving that field must keep the two
   * in step.
   */
  @InjectedFieldSignature("com.obdavex.connections.features.people.friends.presentation.FriendsListFragment.friendsListViewModelFactory")
  public static void injectFriendsListViewModelFactory(FriendsListFragment instance,
      FriendsListViewModelFactory friendsListViewModelFactory) {
    // Plain field assignment, so the field must be visible from this package and must not be
    // private.
    instance.friendsListViewModelFactory = friendsListViewModelFactory;
  }
}
