/*
 * Fills the blockedUsersViewModelFactory field of a BlockedUsersActivity that already exists,
 * taking the value from a Provider each time injectMembers runs. The static
 * injectBlockedUsersViewModelFactory does only the field write, so a caller can use it with a
 * ready-made factory and no provider.
 */
package com.obdavex.connections.features.people.blocked_users.presentation;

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
public final class BlockedUsersActivity_MembersInjector implements MembersInjector<BlockedUsersActivity> {
  private final Provider<BlockedUsersViewModelFactory> blockedUsersViewModelFactoryProvider;

  public BlockedUsersActivity_MembersInjector(
      Provider<BlockedUsersViewModelFactory> blockedUsersViewModelFactoryProvider) {
    this.blockedUsersViewModelFactoryProvider = blockedUsersViewModelFactoryProvider;
  }

  public static MembersInjector<BlockedUsersActivity> create(
      Provider<BlockedUsersViewModelFactory> blockedUsersViewModelFactoryProvider) {
    return new BlockedUsersActivity_MembersInjector(blockedUsersViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedUsersActivity instance) {
    // The provider is queried once per injected activity, so two activities share a factory only
    // if the provider returns the same instance.
    injectBlockedUsersViewModelFactory(instance, blockedUsersViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersActivity.blockedUsersViewModelFactory")
  public static void injectBlockedUsersViewModelFactory(BlockedUsersActivity instance,
      BlockedUsersViewModelFactory blockedUsersViewModelFactory) {
    // A plain field assignment, so the field must be visible from this package, and the activity
    // must not read it before injection has run.
    instance.blockedUsersViewModelFactory = blockedUsersViewModelFactory;
  }
}
