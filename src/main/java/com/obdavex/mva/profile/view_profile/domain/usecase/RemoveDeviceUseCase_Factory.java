/*
 * Builds RemoveDeviceUseCase objects for Dagger. get takes a ProfileRepository from the stored
 * provider and passes it to newInstance, which constructs the use case around it.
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
public final class RemoveDeviceUseCase_Factory implements Factory<RemoveDeviceUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public RemoveDeviceUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveDeviceUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new RemoveDeviceUseCase_Factory(repositoryProvider);
  }

  /**
   * Because it is static, code that already holds a repository can build the use case without a
   * provider. The repository is passed through unchecked.
   */
  public static RemoveDeviceUseCase newInstance(ProfileRepository repository) {
    return new RemoveDeviceUseCase(repository);
  }
}
