/*
 * Exposes paged people-nearby loading. Invoking it forwards resetList, which is false when
 * omitted, to the repository and returns untouched its Flow of MVResult, each wrapping a list of
 * NearbyCard items paired with PageInfo.
 */
package com.obdavex.connections.features.people.people_nearby.domain.usecase

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPeopleNearbyUseCase @Inject constructor(
    private val repository: PeopleNearbyRepository
) {
    suspend operator fun invoke(resetList: Boolean = false): Flow<MVResult<Pair<List<NearbyCard>, PageInfo>>> =
        repository.getPeopleNearbyList(resetList)
}
