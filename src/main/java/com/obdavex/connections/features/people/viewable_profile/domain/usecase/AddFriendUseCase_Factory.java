/*
 * Supplies AddFriendUseCase objects through Dagger's Factory interface, building each from a
 * FriendManagementRepository that a stored Provider hands over when get() runs. create() wraps a
 * provider, and newInstance holds the single constructor call.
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
public final class AddFriendUseCase_Factory implements Factory<AddFriendUseCase> {
  // Left unresolved until get(), so no repository is fetched when this factory is made.
  private final Provider<FriendManagementRepository> repositoryProvider;

  public AddFriendUseCase_Factory(Provider<FriendManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFriendUseCase get() {
    // Returns a new use case on every call, since nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AddFriendUseCase_Factory create(
      Provider<FriendManagementRepository> repositoryProvider) {
    return new AddFriendUseCase_Factory(repositoryProvider);
  }

  public static AddFriendUseCase newInstance(FriendManagementRepository repository) {
    return new AddFriendUseCase(repository);
  }
}
