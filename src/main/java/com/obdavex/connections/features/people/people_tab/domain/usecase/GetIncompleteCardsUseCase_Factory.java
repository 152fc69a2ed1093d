/*
 * Builds GetIncompleteCardsUseCase instances from the people repository. The repository is
 * resolved lazily, once per get() call, through the provider kept in the single field.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, since the scope metadata is empty: each get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIncompleteCardsUseCase_Factory implements Factory<GetIncompleteCardsUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetIncompleteCardsUseCase_Factory(Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIncompleteCardsUseCase get() {
    // Fetches the repository first, then passes it to newInstance, the one place the constructor
    // is called.
    return newInstance(repositoryProvider.get());
  }

  public static GetIncompleteCardsUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetIncompleteCardsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without the factory when a repository is already at hand.
   */
  public static GetIncompleteCardsUseCase newInstance(PeopleRepository repository) {
    return new GetIncompleteCardsUseCase(repository);
  }
}
