/*
 * Produces GetCarouselFriendRequestsUseCase instances around the people repository. The repository
 * is fetched from its provider only inside get(), never while the factory is being built.
 */
package com.obdavex.connections.features.people.people_tab.domain.usecase;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() creates a fresh use case each time it runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCarouselFriendRequestsUseCase_Factory implements Factory<GetCarouselFriendRequestsUseCase> {
  private final Provider<PeopleRepository> repositoryProvider;

  public GetCarouselFriendRequestsUseCase_Factory(
      Provider<PeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCarouselFriendRequestsUseCase get() {
    // Each call performs one repositoryProvider.get() and one constructor call, with no reuse
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetCarouselFriendRequestsUseCase_Factory create(
      Provider<PeopleRepository> repositoryProvider) {
    return new GetCarouselFriendRequestsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository value, bypassing the provider.
   */
  public static GetCarouselFriendRequestsUseCase newInstance(PeopleRepository repository) {
    return new GetCarouselFriendRequestsUseCase(repository);
  }
}
