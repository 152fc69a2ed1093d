/*
 * Wraps each remote data source call in a cold flow that runs the call on collection and emits its
 * result. The nearby-list flow keeps a page cursor between calls, so each collection fetches the
 * next page of ten and a reset restarts from the first page. Carousel and list results are passed
 * through cleanup before being emitted.
 */
package com.obdavex.connections.features.people.people_nearby.data

import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.cleanup
import kotlinx.coroutines.flow.flow

class PeopleNearbyRepositoryImp(
  private val remoteDataSource: PeopleNearbyRemoteDataSource,
) : PeopleNearbyRepository {

  /**
   * Cursor of the last fetched list page; null makes the next fetch request the first page and
   * emit Loading.
   */
  private var nearbyListPageKey: String? = null

  override suspend fun getCarouselPeopleNearby() = flow {
    val result = remoteDataSource.getCarouselPeopleNearby()
    result.cleanup()

    emit(result)
  }

  override suspend fun getPeopleNearbyCount() = flow {
    emit(remoteDataSource.getPeopleNearbyCount())
  }

  override suspend fun getPeopleNearbyList(resetList: Boolean) = flow {
    if (resetList) nearbyListPageKey = null

    // Show loading only when fetching the first page
    if (nearbyListPageKey == null) emit(MVResult.Loading())

    val result = remoteDataSource.getPeopleNearbyList(10, nearbyListPageKey)
    result.first.cleanup()
    // Stored before emitting, so the next call continues after this page.
    nearbyListPageKey = result.second.endCursor

    // On reset, an empty Empty result comes before the Success, so collectors see the old list
    // cleared first.
    if (resetList) emit(MVResult.Empty(Pair(emptyList(), PageInfo(null, true))))
    emit(MVResult.Success(result))
  }

  override suspend fun updateLocationAvailability(isAvailable: Boolean) = flow {
    emit(remoteDataSource.updateLocationAvailability(isAvailable))
  }

  override suspend fun updateNearbyRadius(radius: Int) = flow {
    emit(remoteDataSource.updateNearbyRadius(radius))
  }

  override suspend fun updateUserLocation(
    latitude: Double,
    longitude: Double,
  ) = flow {
    emit(remoteDataSource.updateUserLocation(latitude, longitude))
  }
}
