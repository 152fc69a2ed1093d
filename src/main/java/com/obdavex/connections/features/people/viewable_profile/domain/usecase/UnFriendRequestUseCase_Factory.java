/*
 * Supplies UnFriendRequestUseCase objects through Dagger's Factory interface, backed by a
 * FriendManagementRepository from a stored Provider. create() wraps a provider, get() fetches a
 * repository from it, and newInstance does the constructing.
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
public final class UnFriendRequestUseCase_Factory implements Factory<UnFriendRequestUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  public UnFriendRequestUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnFriendRequestUseCase get() {
    // Each call queries the provider again and returns a new use case, so no instance is retained.
    return newInstance(repositoryProvider.get());
  }

  public static UnFriendRequestUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new UnFriendRequestUseCase_Factory(repositoryProvider);
  }

  // Also usable on its own with a repository that was obtained elsewhere.
  public static UnFriendRequestUseCase newInstance(FriendManagementRepository repository) {
    return new UnFriendRequestUseCase(repository);
  }
}
