/*
 * Supplies UnblockUserUseCase objects through Dagger's Factory interface, each holding a
 * FriendManagementRepository taken from a stored Provider. Calls go through create() or the
 * constructor first, then get(), which fetches the repository and hands it to newInstance.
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
public final class UnblockUserUseCase_Factory implements Factory<UnblockUserUseCase> {
  // The factory's only state, final and set once, so the factory cannot be pointed at another
  // provider.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public UnblockUserUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockUserUseCase get() {
    // Returns a new use case per call, since nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static UnblockUserUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new UnblockUserUseCase_Factory(repositoryProvider);
  }

  public static UnblockUserUseCase newInstance(FriendManagementRepository repository) {
    return new UnblockUserUseCase(repository);
  }
}
