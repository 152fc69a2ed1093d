/*
 * Supplies GetViewableProfileUseCase objects through Dagger's Factory interface, backing each with
 * a FriendManagementRepository fetched from a stored Provider. Construction goes through the
 * static newInstance, whether it is reached from get() or called directly.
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
public final class GetViewableProfileUseCase_Factory implements Factory<GetViewableProfileUseCase> {
  // Set once in the constructor and final, so a factory stays tied to one provider.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public GetViewableProfileUseCase_Factory(
      Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetViewableProfileUseCase get() {
    // Fetches the repository lazily at this point and builds a new use case each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetViewableProfileUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new GetViewableProfileUseCase_Factory(repositoryProvider);
  }

  public static GetViewableProfileUseCase newInstance(FriendManagementRepository repository) {
    return new GetViewableProfileUseCase(repository);
  }
}
