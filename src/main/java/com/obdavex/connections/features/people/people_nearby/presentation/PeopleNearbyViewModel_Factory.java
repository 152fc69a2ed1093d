/*
 * Builds PeopleNearbyViewModel instances for Dagger from nine dependencies: six use cases, an
 * analytics helper and two coroutine dispatchers. A factory is made through create, or the
 * constructor, with one Provider per dependency. Each get() then pulls a value from every provider
 * and passes them to newInstance, which calls the view model constructor. The static newInstance
 * can also be called directly with ready values, skipping providers altogether. Apart from the
 * nine providers fixed at construction, no state is kept between calls.
 */
package com.obdavex.connections.features.people.people_nearby.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase;
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleNearbyViewModel_Factory implements Factory<PeopleNearbyViewModel> {
  // Providers are stored rather than their values, so each dependency is resolved again on every
  // get() instead of once when the factory is built.
  private final Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider;

  private final Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider;

  private final Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider;

  private final Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider;

  private final Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider;

  private final Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  // The io and main dispatcher providers share the type CoroutineDispatcher, so only their
  // position tells them apart. Swapping them in the constructor, create, get() or newInstance
  // would still compile but would give the view model the wrong dispatcher for each role.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Parameters follow the same order as the view model constructor, and create and get() both pass
  // values in that order. Any reordering must be mirrored in all four places.
  public PeopleNearbyViewModel_Factory(
      Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider,
      Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider,
      Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider,
      Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider,
      Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider,
      Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.getPeopleNearbyCountUseCaseProvider = getPeopleNearbyCountUseCaseProvider;
    this.getCarouselPeopleNearbyUseCaseProvider = getCarouselPeopleNearbyUseCaseProvider;
    this.getPeopleNearbyUseCaseProvider = getPeopleNearbyUseCaseProvider;
    this.updateLocationAvailabilityUseCaseProvider = updateLocationAvailabilityUseCaseProvider;
    this.updateNearbyRadiusUseCaseProvider = updateNearbyRadiusUseCaseProvider;
    this.updateUserLocationUseCaseProvider = updateUserLocationUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PeopleNearbyViewModel get() {
    // Each call resolves all nine providers in declaration order and builds a new view model.
    // Whether the dependencies are shared across calls depends on the providers passed in, not on
    // this class.
    return newInstance(getPeopleNearbyCountUseCaseProvider.get(), getCarouselPeopleNearbyUseCaseProvider.get(), getPeopleNearbyUseCaseProvider.get(), updateLocationAvailabilityUseCaseProvider.get(), updateNearbyRadiusUseCaseProvider.get(), updateUserLocationUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  // Only forwards to the constructor. Callers build the factory once and call get() for each view
  // model they need.
  public static PeopleNearbyViewModel_Factory create(
      Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider,
      Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider,
      Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider,
      Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider,
      Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider,
      Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PeopleNearbyViewModel_Factory(getPeopleNearbyCountUseCaseProvider, getCarouselPeopleNearbyUseCaseProvider, getPeopleNearbyUseCaseProvider, updateLocationAvailabilityUseCaseProvider, updateNearbyRadiusUseCaseProvider, updateUserLocationUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Maps its arguments one to one onto the view model constructor with no checks, so a null
  // argument reaches that constructor unchanged. Keeping this static lets code that already holds
  // the dependencies create a view model without going through providers.
  public static PeopleNearbyViewModel newInstance(
      GetPeopleNearbyCountUseCase getPeopleNearbyCountUseCase,
      GetCarouselPeopleNearbyUseCase getCarouselPeopleNearbyUseCase,
      GetPeopleNearbyUseCase getPeopleNearbyUseCase,
      UpdateLocationAvailabilityUseCase updateLocationAvailabilityUseCase,
      UpdateNearbyRadiusUseCase updateNearbyRadiusUseCase,
      UpdateUserLocationUseCase updateUserLocationUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new PeopleNearbyViewModel(getPeopleNearbyCountUseCase, getCarouselPeopleNearbyUseCase, getPeopleNearbyUseCase, updateLocationAvailabilityUseCase, updateNearbyRadiusUseCase, updateUserLocationUseCase, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
