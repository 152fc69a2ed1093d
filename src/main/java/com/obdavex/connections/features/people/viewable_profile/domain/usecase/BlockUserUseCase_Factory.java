/*
 * Supplies BlockUserUseCase objects through Dagger's Factory interface. get() pulls a
 * FriendManagementRepository from the stored Provider and passes it to newInstance, which makes
 * the use case.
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
public final class BlockUserUseCase_Factory implements Factory<BlockUserUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  // Only stores the provider, and no repository is requested until get() runs.
  public BlockUserUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockUserUseCase get() {
    // Builds a new BlockUserUseCase per call, and whether the repository is shared across calls
    // depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static BlockUserUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new BlockUserUseCase_Factory(repositoryProvider);
  }

  // Static, so a caller holding a repository can build the use case without this factory.
  public static BlockUserUseCase newInstance(FriendManagementRepository repository) {
    return new BlockUserUseCase(repository);
  }
}
