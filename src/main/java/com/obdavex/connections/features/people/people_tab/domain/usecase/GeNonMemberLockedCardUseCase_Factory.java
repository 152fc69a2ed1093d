/*
 * Creates GeNonMemberLockedCardUseCase objects, each wrapping the people repository that the
 * provider returns when get() is called. The constructor and create() only store the provider.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped, and get() builds a new use case on
 * every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeNonMemberLockedCardUseCase_Factory implements Factory<GeNonMemberLockedCardUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GeNonMemberLockedCardUseCase_Factory(
      Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeNonMemberLockedCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GeNonMemberLockedCardUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GeNonMemberLockedCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly with a given repository, so code that already holds a
   * repository needs no provider.
   */
  public static GeNonMemberLockedCardUseCase newInstance(PeopleRepository repository) {
    return new GeNonMemberLockedCardUseCase(repository);
  }
}
