/*
 * Builds a GetProfileUseCase around a GetProfileRepository. get() pulls a repository from the
 * provider and passes it to newInstance, which calls the constructor. This yields a new use case
 * on every call, with no caching at this level.
 */
package com.obdavex.mva.profile.get_profile.domain;

import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<GetProfileRepository> repositoryProvider;

  public GetProfileUseCase_Factory(Provider<GetProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<GetProfileRepository> repositoryProvider) {
    return new GetProfileUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository directly, for callers that do not go through a Provider.
   */
  public static GetProfileUseCase newInstance(GetProfileRepository mviewRepository) {
    return new GetProfileUseCase(mviewRepository);
  }
}
