/*
 * Supplies CancelFriendRequestUseCase objects for Dagger's Factory contract, each built around a
 * FriendManagementRepository. A Provider is stored when the factory is made and read on every
 * get(), whose result is handed to newInstance.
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
public final class CancelFriendRequestUseCase_Factory implements Factory<CancelFriendRequestUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  public CancelFriendRequestUseCase_Factory(
      Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelFriendRequestUseCase get() {
    // No instance is kept, so two get() calls yield two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  // Static entry point that wraps a provider in a new factory, doing the same as calling the
  // constructor.
  public static CancelFriendRequestUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new CancelFriendRequestUseCase_Factory(repositoryProvider);
  }

  public static CancelFriendRequestUseCase newInstance(FriendManagementRepository repository) {
    return new CancelFriendRequestUseCase(repository);
  }
}
