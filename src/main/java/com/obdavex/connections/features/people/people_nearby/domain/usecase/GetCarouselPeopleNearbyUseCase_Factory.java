/*
 * Builds a GetCarouselPeopleNearbyUseCase around a PeopleNearbyRepository. The factory that create
 * returns holds only the repository provider. Each get reads that provider and passes the result
 * to newInstance, which calls the use case constructor, so code that already has a repository can
 * call newInstance directly.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCarouselPeopleNearbyUseCase_Factory implements Factory<GetCarouselPeopleNearbyUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public GetCarouselPeopleNearbyUseCase_Factory(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCarouselPeopleNearbyUseCase get() {
    // No instance is kept, so each call yields a new use case object wrapping whatever repository
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetCarouselPeopleNearbyUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new GetCarouselPeopleNearbyUseCase_Factory(repositoryProvider);
  }

  public static GetCarouselPeopleNearbyUseCase newInstance(PeopleNearbyRepository repository) {
    return new GetCarouselPeopleNearbyUseCase(repository);
  }
}
