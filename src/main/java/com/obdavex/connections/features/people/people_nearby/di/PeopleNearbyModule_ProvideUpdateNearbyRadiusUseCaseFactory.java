/*
 * Creates an UpdateNearbyRadiusUseCase from a PeopleNearbyRepository through the module's
 * provideUpdateNearbyRadiusUseCase method. Construction stores the module and the repository
 * provider without touching them; the repository is first requested inside get(), which delegates
 * to the static helper that performs the module call and the null check.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory implements Factory<UpdateNearbyRadiusUseCase> {
  private final PeopleNearbyModule module;

  /**
   * Same dependency type as the other use case factories in this package; whether they all receive
   * one repository instance is up to the providers passed in, not this class.
   */
  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNearbyRadiusUseCase get() {
    return provideUpdateNearbyRadiusUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideUpdateNearbyRadiusUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateNearbyRadiusUseCase provideUpdateNearbyRadiusUseCase(
      PeopleNearbyModule instance, PeopleNearbyRepository repository) {
    // A null use case from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateNearbyRadiusUseCase(repository));
  }
}
