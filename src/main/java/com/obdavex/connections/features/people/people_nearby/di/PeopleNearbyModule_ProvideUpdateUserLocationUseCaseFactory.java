/*
 * Yields an UpdateUserLocationUseCase: get() resolves a PeopleNearbyRepository and passes it with
 * the stored module to provideUpdateUserLocationUseCase, and the static helper rejects a null
 * result. No instance is kept between calls, so repeated get() calls each invoke the module
 * method.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory implements Factory<UpdateUserLocationUseCase> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserLocationUseCase get() {
    // Resolving the repository here, not in the constructor, lets the factory be created before
    // the repository can be supplied.
    return provideUpdateUserLocationUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideUpdateUserLocationUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateUserLocationUseCase provideUpdateUserLocationUseCase(
      PeopleNearbyModule instance, PeopleNearbyRepository repository) {
    // checkNotNullFromProvides gives callers either a non-null use case or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserLocationUseCase(repository));
  }
}
