/*
 * Passes through the repository's count stream: invoking it returns the repository's Flow<Int> as
 * is, adding no mapping or error handling.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPeopleNearbyCountUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {

    suspend operator fun invoke(): Flow<Int> = repository.getPeopleNearbyCount()
}
