/*
 * Assembles a PeopleNearbyViewModelFactory from six people-nearby use cases, an analytics helper
 * and two coroutine dispatchers. The constructor, or create, stores one provider per dependency.
 * get then reads all nine providers in a fixed order and passes the values to newInstance, which
 * calls the PeopleNearbyViewModelFactory constructor with the same argument order. Both
 * dispatchers share the type CoroutineDispatcher, so only their position tells them apart: the io
 * dispatcher is eighth and the main dispatcher ninth in every signature here. Nothing is cached
 * between get calls.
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
public final class PeopleNearbyViewModelFactory_Factory implements Factory<PeopleNearbyViewModelFactory> {
  /**
   * Each provider field matches one constructor parameter and is read only inside get.
   */
  private final Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider;

  private final Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider;

  private final Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider;

  private final Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider;

  private final Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider;

  private final Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * Has the same type as mainDispatcherProvider, so swapping the two would still compile but put
   * the io dispatcher in the main slot. Keep the argument order aligned with the
   * PeopleNearbyViewModelFactory constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This is the ninth and last dependency, and get reads it last.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the nine providers and reads none of them, so building this object fetches no
   * dependency until get is called.
   */
  public PeopleNearbyViewModelFactory_Factory(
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
  public PeopleNearbyViewModelFactory get() {
    // Dependencies are fetched left to right on each call. If a provider throws, the later
    // providers are never read and no view model factory is returned.
    return newInstance(getPeopleNearbyCountUseCaseProvider.get(), getCarouselPeopleNearbyUseCaseProvider.get(), getPeopleNearbyUseCaseProvider.get(), updateLocationAvailabilityUseCaseProvider.get(), updateNearbyRadiusUseCaseProvider.get(), updateUserLocationUseCaseProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PeopleNearbyViewModelFactory_Factory create(
      Provider<GetPeopleNearbyCountUseCase> getPeopleNearbyCountUseCaseProvider,
      Provider<GetCarouselPeopleNearbyUseCase> getCarouselPeopleNearbyUseCaseProvider,
      Provider<GetPeopleNearbyUseCase> getPeopleNearbyUseCaseProvider,
      Provider<UpdateLocationAvailabilityUseCase> updateLocationAvailabilityUseCaseProvider,
      Provider<UpdateNearbyRadiusUseCase> updateNearbyRadiusUseCaseProvider,
      Provider<UpdateUserLocationUseCase> updateUserLocationUseCaseProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PeopleNearbyViewModelFactory_Factory(getPeopleNearbyCountUseCaseProvider, getCarouselPeopleNearbyUseCaseProvider, getPeopleNearbyUseCaseProvider, updateLocationAvailabilityUseCaseProvider, updateNearbyRadiusUseCaseProvider, updateUserLocationUseCaseProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Takes ready values, so any caller can build the view model factory without providers. The nine
   * arguments go to the constructor unchanged and in the same order.
   */
  public static PeopleNearbyViewModelFactory newInstance(
      GetPeopleNearbyCountUseCase getPeopleNearbyCountUseCase,
      GetCarouselPeopleNearbyUseCase getCarouselPeopleNearbyUseCase,
      GetPeopleNearbyUseCase getPeopleNearbyUseCase,
      UpdateLocationAvailabilityUseCase updateLocationAvailabilityUseCase,
      UpdateNearbyRadiusUseCase updateNearbyRadiusUseCase,
      UpdateUserLocationUseCase updateUserLocationUseCase, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new PeopleNearbyViewModelFactory(getPeopleNearbyCountUseCase, getCarouselPeopleNearbyUseCase, getPeopleNearbyUseCase, updateLocationAvailabilityUseCase, updateNearbyRadiusUseCase, updateUserLocationUseCase, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
