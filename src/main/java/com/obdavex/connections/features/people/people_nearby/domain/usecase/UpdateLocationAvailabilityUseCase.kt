/*
 * Forwards a location-availability flag to the repository: invoking it with true or false returns
 * the repository's Flow of String results unchanged.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateLocationAvailabilityUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {

  suspend operator fun invoke(isAvailable: Boolean): Flow<String> =
    repository.updateLocationAvailability(isAvailable)
}
