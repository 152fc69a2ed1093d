/*
 * Creates GetPeopleNearbyUseCase instances that share the repository type used by the other
 * people-nearby use cases. create stores a repository provider. get reads it once per call and
 * hands the repository to newInstance, which wraps it in a new use case. Only the constructor call
 * in newInstance ties this factory to the use case's signature.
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
public final class GetPeopleNearbyUseCase_Factory implements Factory<GetPeopleNearbyUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public GetPeopleNearbyUseCase_Factory(Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPeopleNearbyUseCase get() {
    // A fresh use case comes back from each call, since this factory holds no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static GetPeopleNearbyUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new GetPeopleNearbyUseCase_Factory(repositoryProvider);
  }

  public static GetPeopleNearbyUseCase newInstance(PeopleNearbyRepository repository) {
    return new GetPeopleNearbyUseCase(repository);
  }
}
