/*
 * Supplies GetCarouselPeopleNearbyUseCase by calling PeopleNearbyModule's provides method with a
 * repository from its provider. The factory itself does no caching. DaggerPeopleNearbyComponent
 * wraps it in DoubleCheck, so within one component the use case is created at most once.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory implements Factory<GetCarouselPeopleNearbyUseCase> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRepository> repositoryProvider;

  public PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCarouselPeopleNearbyUseCase get() {
    // Each direct call to get() resolves the repository again and calls the module again; sharing
    // comes only from an outer memoizing provider.
    return provideGetCarouselPeopleNearbyUseCase(module, repositoryProvider.get());
  }

  public static PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRepository> repositoryProvider) {
    return new PeopleNearbyModule_ProvideGetCarouselPeopleNearbyUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Lets callers that already hold a module and repository skip the provider.
   */
  public static GetCarouselPeopleNearbyUseCase provideGetCarouselPeopleNearbyUseCase(
      PeopleNearbyModule instance, PeopleNearbyRepository repository) {
    // Throws NullPointerException if the module returns null, so a null use case never reaches the
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCarouselPeopleNearbyUseCase(repository));
  }
}
