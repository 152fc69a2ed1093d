/*
 * Builds GetBlockedUsersUseCase instances for Dagger by pulling a FriendManagementRepository from
 * the supplied Provider on each get call and passing it to the use case constructor. The static
 * create and newInstance helpers build either the factory or a use case directly.
 */
package com.obdavex.connections.features.people.blocked_users.domain;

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
    "rawtypes"
})
public final class GetBlockedUsersUseCase_Factory implements Factory<GetBlockedUsersUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  public GetBlockedUsersUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockedUsersUseCase get() {
    // The provider is asked again on every call and nothing is cached, so whether the repository
    // is shared depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetBlockedUsersUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new GetBlockedUsersUseCase_Factory(repositoryProvider);
  }

  public static GetBlockedUsersUseCase newInstance(FriendManagementRepository repository) {
    return new GetBlockedUsersUseCase(repository);
  }
}
