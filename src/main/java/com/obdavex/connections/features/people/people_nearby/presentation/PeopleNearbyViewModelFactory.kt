/*
 * Builds a PeopleNearbyViewModel from the injected use cases, the analytics helper and two
 * coroutine dispatchers. create makes a new view model on each call, whatever modelClass is asked
 * for, so this factory serves only that one view model.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * ioDispatcher and mainDispatcher share a type, so only their position tells them apart. Swapping
 * them here or in the call below would silently swap the threads the view model uses.
 */
class PeopleNearbyViewModelFactory @Inject constructor(
  private val getPeopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
  private val getCarouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
  private val getPeopleNearbyUseCase: GetPeopleNearbyUseCase,
  private val updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
  private val updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
  private val updateUserLocationUseCase: UpdateUserLocationUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Arguments follow the constructor's order, which must match PeopleNearbyViewModel's own
    // parameter order.
    return PeopleNearbyViewModel(
      getPeopleNearbyCountUseCase,
      getCarouselPeopleNearbyUseCase,
      getPeopleNearbyUseCase,
      updateLocationAvailabilityUseCase,
      updateNearbyRadiusUseCase,
      updateUserLocationUseCase,
      analyticsHelper,
      ioDispatcher,
      mainDispatcher
    ) as T
  }
}
