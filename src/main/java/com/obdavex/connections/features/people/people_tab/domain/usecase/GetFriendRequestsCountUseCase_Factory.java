/*
 * Makes GetFriendRequestsCountUseCase objects, passing each one the people repository taken from
 * the stored provider at the time get() is called.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata the binding is unscoped, and nothing here holds a built use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFriendRequestsCountUseCase_Factory implements Factory<GetFriendRequestsCountUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetFriendRequestsCountUseCase_Factory(
      Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFriendRequestsCountUseCase get() {
    // A repository is requested anew on every call, so two calls yield two use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetFriendRequestsCountUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetFriendRequestsCountUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that have a repository instead of a provider.
   */
  public static GetFriendRequestsCountUseCase newInstance(PeopleRepository repository) {
    return new GetFriendRequestsCountUseCase(repository);
  }
}
