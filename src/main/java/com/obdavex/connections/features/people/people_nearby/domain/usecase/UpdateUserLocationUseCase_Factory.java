/*
 * Supplies UpdateUserLocationUseCase objects backed by a PeopleNearbyRepository. create wraps a
 * repository provider in this factory. Each get reads the provider and hands the repository to
 * newInstance, which is the only line here that calls the use case constructor. Passing a
 * repository straight to newInstance skips the provider entirely.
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
public final class UpdateUserLocationUseCase_Factory implements Factory<UpdateUserLocationUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public UpdateUserLocationUseCase_Factory(Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserLocationUseCase get() {
    // Nothing is cached, so two calls return two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserLocationUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new UpdateUserLocationUseCase_Factory(repositoryProvider);
  }

  public static UpdateUserLocationUseCase newInstance(PeopleNearbyRepository repository) {
    return new UpdateUserLocationUseCase(repository);
  }
}
