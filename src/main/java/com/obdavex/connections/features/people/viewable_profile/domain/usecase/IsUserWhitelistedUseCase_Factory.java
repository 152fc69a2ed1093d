/*
 * Supplies IsUserWhitelistedUseCase objects through Dagger's Factory interface, each wired to a
 * FriendManagementRepository. The factory stores a Provider, asks it for a repository on each
 * get(), and passes that repository to newInstance.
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
public final class IsUserWhitelistedUseCase_Factory implements Factory<IsUserWhitelistedUseCase> {
  private final Provider<FriendManagementRepository> repositoryProvider;

  public IsUserWhitelistedUseCase_Factory(
      Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsUserWhitelistedUseCase get() {
    // There is no caching here, so every call yields a new use case and repeated calls query the
    // provider again.
    return newInstance(repositoryProvider.get());
  }

  // Static equivalent of the public constructor.
  public static IsUserWhitelistedUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new IsUserWhitelistedUseCase_Factory(repositoryProvider);
  }

  // Takes the repository directly, skipping the provider.
  public static IsUserWhitelistedUseCase newInstance(FriendManagementRepository repository) {
    return new IsUserWhitelistedUseCase(repository);
  }
}
