/*
 * Supplies GetIntroductionCardsUseCase objects, each constructed around the people repository that
 * the stored provider yields when get() runs.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory keeps no instance and creates a new use case per request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIntroductionCardsUseCase_Factory implements Factory<GetIntroductionCardsUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetIntroductionCardsUseCase_Factory(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntroductionCardsUseCase get() {
    // One call means one repository lookup and one new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetIntroductionCardsUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetIntroductionCardsUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and calls the constructor directly, skipping the provider entirely.
   */
  public static GetIntroductionCardsUseCase newInstance(PeopleRepository repository) {
    return new GetIntroductionCardsUseCase(repository);
  }
}
