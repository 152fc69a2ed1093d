/*
 * Supplies AcceptFriendRequestUseCase objects through Dagger's Factory interface, each built
 * around a FriendManagementRepository pulled from a stored Provider. get() and the static
 * newInstance share one construction path, and create() is the static way to wrap a provider.
 */
package com.obdavex.connections.features.people.viewable_profile.domain.usecase;

import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AcceptFriendRequestUseCase_Factory implements Factory<AcceptFriendRequestUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  public AcceptFriendRequestUseCase_Factory(
      Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptFriendRequestUseCase get() {
    // Each call asks the provider again and returns a new use case, because this class caches
    // nothing between calls.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptFriendRequestUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new AcceptFriendRequestUseCase_Factory(repositoryProvider);
  }

  // Builds directly from a repository already in hand, with no provider involved.
  public static AcceptFriendRequestUseCase newInstance(FriendManagementRepository repository) {
    return new AcceptFriendRequestUseCase(repository);
  }
}
