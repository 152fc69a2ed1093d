/*
 * Forwards to the repository's carousel stream: invoking it returns the repository's Flow of
 * NearbyCard lists unchanged, with no filtering, mapping or error handling added.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCarouselPeopleNearbyUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {

    suspend operator fun invoke(): Flow<List<NearbyCard>> = repository.getCarouselPeopleNearby()
}
