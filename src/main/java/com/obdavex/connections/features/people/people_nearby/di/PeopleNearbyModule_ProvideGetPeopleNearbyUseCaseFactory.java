/*
 * Supplies a GetPeopleNearbyUseCase on demand by taking a PeopleNearbyRepository from its provider
 * and passing it, with the stored PeopleNearbyModule, to the module's
 * provideGetPeopleNearbyUseCase method. Nothing is cached in this class, so every get() call
 * builds through the module again.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory implements Factory<GetPeopleNearbyUseCase> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPeopleNearbyUseCase get() {
    // The repository is fetched from the provider first and then handed to the static helper, so a
    // new provider lookup happens on each call.
    return provideGetPeopleNearbyUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideGetPeopleNearbyUseCaseFactory(module, repositoryProvider);
  }

  public static GetPeopleNearbyUseCase provideGetPeopleNearbyUseCase(PeopleNearbyModule instance,
      PeopleNearbyRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case from here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPeopleNearbyUseCase(repository));
  }
}
