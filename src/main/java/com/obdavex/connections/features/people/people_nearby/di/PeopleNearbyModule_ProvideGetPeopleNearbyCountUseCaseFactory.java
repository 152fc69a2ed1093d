/*
 * Supplies GetPeopleNearbyCountUseCase by passing a PeopleNearbyRepository from its provider to
 * the module's provides method. In DaggerPeopleNearbyComponent, this factory and five sibling
 * use-case factories take the same memoized repository provider, so the use cases share one
 * repository.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory implements Factory<GetPeopleNearbyCountUseCase> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPeopleNearbyCountUseCase get() {
    // Performs no caching here; every call resolves the repository and invokes the module method
    // again.
    return provideGetPeopleNearbyCountUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideGetPeopleNearbyCountUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Can be called without a factory instance when the module and repository are already available.
   */
  public static GetPeopleNearbyCountUseCase provideGetPeopleNearbyCountUseCase(
      PeopleNearbyModule instance, PeopleNearbyRepository repository) {
    // Turns a null result from the module into a NullPointerException at this point instead of a
    // later failure in the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPeopleNearbyCountUseCase(repository));
  }
}
