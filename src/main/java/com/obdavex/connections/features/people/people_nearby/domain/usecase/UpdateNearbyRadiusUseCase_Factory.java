/*
 * Wires a PeopleNearbyRepository into UpdateNearbyRadiusUseCase. The stored provider is untouched
 * until get, which fetches a repository and passes it to newInstance. newInstance calls the use
 * case constructor and can be called directly when a repository is already available. It follows
 * the same provider, get and newInstance path as the other use case factories.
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
public final class UpdateNearbyRadiusUseCase_Factory implements Factory<UpdateNearbyRadiusUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public UpdateNearbyRadiusUseCase_Factory(Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNearbyRadiusUseCase get() {
    // A provider that throws or returns a different repository on each call affects only the use
    // case built in that call.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNearbyRadiusUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new UpdateNearbyRadiusUseCase_Factory(repositoryProvider);
  }

  public static UpdateNearbyRadiusUseCase newInstance(PeopleNearbyRepository repository) {
    return new UpdateNearbyRadiusUseCase(repository);
  }
}
