/*
 * Assembles a PeopleNearbyViewModelFactory from seven dependencies: six use cases and an analytics
 * helper. Each is held as a provider and resolved only inside get(), which then calls the module's
 * providePeopleNearbyViewModel. Four of the use case types here are the ones built from a
 * PeopleNearbyRepository by the other factories in this package, so this class sits at the end of
 * the people-nearby wiring chain.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase;
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvidePeopleNearbyViewModelFactory implements Factory<PeopleNearbyViewModelFactory> {
  private final PeopleNearbyModule module;

  /**
   * The seven provider fields match the seven non-module parameters of
   * providePeopleNearbyViewModel one to one and in the same order; adding a dependency means
   * changing the fields, the constructor, create, get() and the static helper together.
   */
  private final Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider;

  private final Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider;

  private final Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider;

  private final Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider;

  private final Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider;

  private final Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider;

  /**
   * The analytics helper is the only dependency that is not a use case, and it is resolved last in
   * get().
   */
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public PeopleNearbyModule_ProvidePeopleNearbyViewModelFactory(PeopleNearbyModule module,
      Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider,
      Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider,
      Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider,
      Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider,
      Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider,
      Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.getPeopleNearbyCountUseCaseProvider = getPeopleNearbyCountUseCaseProvider;
    this.getCarouselPeopleNearbyUseCaseProvider = getCarouselPeopleNearbyUseCaseProvider;
    this.getPeopleNearbyUseCaseProvider = getPeopleNearbyUseCaseProvider;
    this.updateLocationAvailabilityUseCaseProvider = updateLocationAvailabilityUseCaseProvider;
    this.updateNearbyRadiusUseCaseProvider = updateNearbyRadiusUseCaseProvider;
    this.updateUserLocationUseCaseProvider = updateUserLocationUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PeopleNearbyViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order:
    // count, carousel, people list, location availability, radius, user location, then analytics.
    // If any provider throws, the later ones are not called and the module method never runs.
    return providePeopleNearbyViewModel(module, getPeopleNearbyCountUseCaseProvider.get(), getCarouselPeopleNearbyUseCaseProvider.get(), getPeopleNearbyUseCaseProvider.get(), updateLocationAvailabilityUseCaseProvider.get(), updateNearbyRadiusUseCaseProvider.get(), updateUserLocationUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called on the returned
   * instance.
   */
  public static PeopleNearbyModule_ProvidePeopleNearbyViewModelFactory create(
      PeopleNearbyModule module,
      Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider,
      Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider,
      Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider,
      Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider,
      Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider,
      Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new PeopleNearbyModule_ProvidePeopleNearbyViewModelFactory(module, getPeopleNearbyCountUseCaseProvider, getCarouselPeopleNearbyUseCaseProvider, getPeopleNearbyUseCaseProvider, updateLocationAvailabilityUseCaseProvider, updateNearbyRadiusUseCaseProvider, updateUserLocationUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Works with already resolved instances and bypasses the provider fields entirely; the argument
   * order must match the module method's parameter order.
   */
  public static PeopleNearbyViewModelFactory providePeopleNearbyViewModel(
      PeopleNearbyModule instance, GetPeopleNearbyCountUseCase getPeopleNearbyCountUseCase,
      GetCarouselPeopleNearbyUseCase getCarouselPeopleNearbyUseCase,
      GetPeopleNearbyUseCase getPeopleNearbyUseCase,
      UpdateLocationAvailabilityUseCase updateLocationAvailabilityUseCase,
      UpdateNearbyRadiusUseCase updateNearbyRadiusUseCase,
      UpdateUserLocationUseCase updateUserLocationUseCase,
      MVAnalyticsHelper analyticsHelper) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePeopleNearbyViewModel(getPeopleNearbyCountUseCase, getCarouselPeopleNearbyUseCase, getPeopleNearbyUseCase, updateLocationAvailabilityUseCase, updateNearbyRadiusUseCase, updateUserLocationUseCase, analyticsHelper));
  }
}
