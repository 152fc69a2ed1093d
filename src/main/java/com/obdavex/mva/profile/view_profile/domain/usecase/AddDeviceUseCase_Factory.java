/*
 * Builds AddDeviceUseCase objects for Dagger. get asks the ProfileRepository provider for a
 * repository and passes it to newInstance, which calls the use case's constructor.
 */
package com.obdavex.mva.profile.view_profile.domain.usecase;

import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddDeviceUseCase_Factory implements Factory<AddDeviceUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public AddDeviceUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDeviceUseCase get() {
    // A new use case object is created on every get call. Only the repository may be shared,
    // depending on how it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AddDeviceUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new AddDeviceUseCase_Factory(repositoryProvider);
  }

  public static AddDeviceUseCase newInstance(ProfileRepository repository) {
    return new AddDeviceUseCase(repository);
  }
}
