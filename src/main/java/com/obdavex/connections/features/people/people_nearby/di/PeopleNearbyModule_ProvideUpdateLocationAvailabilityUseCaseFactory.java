/*
 * Produces an UpdateLocationAvailabilityUseCase by resolving a PeopleNearbyRepository from its
 * provider and handing it to the module's provideUpdateLocationAvailabilityUseCase. It has the
 * same shape as the other repository-backed use case factories here: the constructor and create
 * only store references, get() resolves and builds, and the static helper does the null check.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory implements Factory<UpdateLocationAvailabilityUseCase> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocationAvailabilityUseCase get() {
    // The repository is resolved on every call, so whether two get() calls see the same repository
    // depends on the provider given to create.
    return provideUpdateLocationAvailabilityUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideUpdateLocationAvailabilityUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateLocationAvailabilityUseCase provideUpdateLocationAvailabilityUseCase(
      PeopleNearbyModule instance, PeopleNearbyRepository repository) {
    // Throws a NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateLocationAvailabilityUseCase(repository));
  }
}
