/*
 * Produces GetPeopleNearbyCountUseCase objects from a PeopleNearbyRepository provider. The
 * constructor and create only store the provider. get fetches a repository and routes it through
 * newInstance, the single place where the use case constructor is called, which also serves
 * callers holding a repository without a provider.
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
public final class GetPeopleNearbyCountUseCase_Factory implements Factory<GetPeopleNearbyCountUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public GetPeopleNearbyCountUseCase_Factory(Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPeopleNearbyCountUseCase get() {
    // The repository is fetched on every call rather than at construction, so a provider failure
    // surfaces here and not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetPeopleNearbyCountUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new GetPeopleNearbyCountUseCase_Factory(repositoryProvider);
  }

  public static GetPeopleNearbyCountUseCase newInstance(PeopleNearbyRepository repository) {
    return new GetPeopleNearbyCountUseCase(repository);
  }
}
