/*
 * Supplies GetFriendStatusUseCase objects through Dagger's Factory interface. get() resolves a
 * FriendManagementRepository from the stored Provider and hands it to newInstance, the single
 * place where the use case is constructed.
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
public final class GetFriendStatusUseCase_Factory implements Factory<GetFriendStatusUseCase> {
  // Holds the repository source, which is read once per get() call and never before.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public GetFriendStatusUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFriendStatusUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new GetFriendStatusUseCase_Factory(repositoryProvider);
  }

  // Usable without any factory when a repository is already available, and get() relies on it too.
  public static GetFriendStatusUseCase newInstance(FriendManagementRepository repository) {
    return new GetFriendStatusUseCase(repository);
  }
}
