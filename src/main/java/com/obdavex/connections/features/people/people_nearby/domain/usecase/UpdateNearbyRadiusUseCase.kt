/*
 * Forwards a new nearby radius to the repository and returns its Flow of String results unchanged;
 * the Int is passed on without range checks.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateNearbyRadiusUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {

  suspend operator fun invoke(radius: Int): Flow<String> = repository.updateNearbyRadius(radius)
}
