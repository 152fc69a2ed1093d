/*
 * Turns a PeopleNearbyRepository provider into UpdateLocationAvailabilityUseCase objects. create
 * and the constructor keep the provider without reading it. get asks it for a repository and
 * forwards that to newInstance, which calls the use case constructor. Changing the use case
 * constructor's parameters means changing newInstance and get together, since they pass exactly
 * one repository.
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
public final class UpdateLocationAvailabilityUseCase_Factory implements Factory<UpdateLocationAvailabilityUseCase> {
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public UpdateLocationAvailabilityUseCase_Factory(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocationAvailabilityUseCase get() {
    // Each call reads the provider and builds a new use case; no instance is retained here between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLocationAvailabilityUseCase_Factory create(
      Provider<PeopleNearbyRepository> repositoryProvider) {
    return new UpdateLocationAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static UpdateLocationAvailabilityUseCase newInstance(PeopleNearbyRepository repository) {
    return new UpdateLocationAvailabilityUseCase(repository);
  }
}
