/*
 * Implements the remote source over an Apollo GraphQL service. Each method builds a generated
 * query or mutation, wraps its arguments with toOptionalInput, and unwraps the response with
 * handleResult. Reads map each edge's node to a NearbyCard through the mappers. Mutations return
 * the status field, or an empty string when the payload or status is null.
 */
package com.obdavex.connections.features.people.people_nearby.data.datasource.remote

import com.obdavex.connections.features.people.people_nearby.data.mappers.toNearbyCard
import com.obdavex.connections.features.people.people_nearby.data.mappers.toPageInfo
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.CacheType
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import nearby.CarouselPeopleNearbyQuery
import nearby.PeopleNearbyCountQuery
import nearby.PeopleNearbyPaginatedQuery
import nearby.UpdateLocationAvailabilityMutation
import nearby.UpdateNearbyRadiusMutation
import nearby.UpdateUserLocationMutation

class PeopleNearbyRemoteDataSourceImp(
    private val apollo: ApolloNetworkService,
) : PeopleNearbyRemoteDataSource {

    override suspend fun getCarouselPeopleNearby(): List<NearbyCard> {
        // The carousel size is fixed at 6. A null edges list goes through throwExceptionIfNull,
        // and any null edge or node fails with a NullPointerException from !!.
        return apollo.query(CarouselPeopleNearbyQuery(6.toOptionalInput()))
            .handleResult().nearMe.edges.throwExceptionIfNull().map { it!!.node!!.toNearbyCard() }
    }

    override suspend fun getPeopleNearbyCount(): Int {
        return apollo.query(PeopleNearbyCountQuery())
            .handleResult().nearMe.count.throwExceptionIfNull()
    }

    override suspend fun getPeopleNearbyList(
        limit: Int,
        page: String?,
    ): Pair<List<NearbyCard>, PageInfo> {

        // Only this query passes a cache type, asking for CACHE_FIRST; the other calls pass none.
        val result =
            apollo.query(
                PeopleNearbyPaginatedQuery(
                    limit.toOptionalInput(),
                    page.toOptionalInput(),
                ),
                CacheType.CACHE_FIRST,
            ).handleResult().nearMe.throwExceptionIfNull()

        // edges is forced with !!, so a response without edges fails instead of producing an empty
        // page.
        val list = result.edges!!.map { it!!.node!!.toNearbyCard() }
        val pageInfo = result.pageInfo.toPageInfo()
        return Pair(list, pageInfo)
    }

    /**
     * orEmpty turns a null payload or a null status into "", so callers cannot tell a missing
     * status from an empty one.
     */
    override suspend fun updateLocationAvailability(isAvailable: Boolean): String {
        return apollo.mutate(UpdateLocationAvailabilityMutation(isAvailable.toOptionalInput()))
            .handleResult().setLocationAvailability?.status.orEmpty()
    }

    override suspend fun updateNearbyRadius(radius: Int): String {
        return apollo.mutate(UpdateNearbyRadiusMutation(radius.toOptionalInput()))
            .handleResult().updateProfile?.status.orEmpty()
    }

    override suspend fun updateUserLocation(latitude: Double, longitude: Double): String {
        return apollo.mutate(
            UpdateUserLocationMutation(latitude.toOptionalInput(), longitude.toOptionalInput()),
        ).handleResult().setLocation?.status.orEmpty()
    }
}
