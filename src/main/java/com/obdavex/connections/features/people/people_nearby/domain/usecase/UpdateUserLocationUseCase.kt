/*
 * Sends latitude then longitude to the repository in that order and returns its Flow of String
 * results unchanged, with no coordinate validation here.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateUserLocationUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {

  suspend operator fun invoke(latitude: Double, longitude: Double): Flow<String> =
    repository.updateUserLocation(latitude, longitude)
}
