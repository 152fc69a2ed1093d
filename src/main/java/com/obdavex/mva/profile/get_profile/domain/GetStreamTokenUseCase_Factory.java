/*
 * Builds a GetStreamTokenUseCase from the same GetProfileRepository type that the profile use case
 * factory takes. Each get() fetches one repository from the provider and wraps it in a new use
 * case through newInstance. Nothing is cached here.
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
public final class GetStreamTokenUseCase_Factory implements Factory<GetStreamTokenUseCase> {
  private final Provider<GetProfileRepository> repositoryProvider;

  public GetStreamTokenUseCase_Factory(Provider<GetProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStreamTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStreamTokenUseCase_Factory create(
      Provider<GetProfileRepository> repositoryProvider) {
    return new GetStreamTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * The argument is passed to the constructor unchanged, and null is not rejected.
   */
  public static GetStreamTokenUseCase newInstance(GetProfileRepository rtmpRepository) {
    return new GetStreamTokenUseCase(rtmpRepository);
  }
}
