/*
 * Wraps a GraphQL client to serve nearby-people cards and their count, a paged nearby list, a
 * paged invite name search, a visibility update and two location lookups. Each method sends one
 * operation through fetchOperation or executeMutation and passes the response to
 * responseWithDataOrThrowException before reading the typed data. Card and page results are copied
 * into NearbyCard and PageInfo. The last three methods fall back to "" when the nested field is
 * null. The client is the only state held, so calls need no set order.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

class ApolloRemoteSource(private val apollo: GraphqlApiClient) : CommentsRemoteDataSource,
        NearbyCardsRemote, LocationRemote {

    /**
     * === Near me carousel ===
     */
    override suspend fun fetchNearbyCards(): List<NearbyCard> {
        // Asks for at most six people. A null edges list goes to throwExceptionIfNull, but a null
        // edge or node inside it fails with a NullPointerException from the !! below.
        return responseWithDataOrThrowException(
            apollo.fetchOperation(
                CarouselPeopleNearbyQuery(nearLimit = 6.toInput())
            )
        ).nearMe.edges.throwExceptionIfNull().map { edge ->
            val node = edge!!.node!!
            // The arguments are positional, so their order must match NearbyCard's constructor;
            // city is built only when the node has one and stays null otherwise.
            NearbyCard(
                node.name,
                node.username,
                node.avatar,
                node.headline,
                node.id,
                node.country,
                node.distance,
                city = node.city?.let { IntroductionEntity.City(it.name, it.countryCode, it.country) }
            )
        }
    }

    /**
     * Returns the nearMe count as a string, just as the server sends it; a null count goes to
     * throwExceptionIfNull.
     */
    override suspend fun fetchLocations(): String {
        return responseWithDataOrThrowException(
            apollo.fetchOperation(
                PeopleNearbyCountQuery()
            )
        ).nearMe.count.throwExceptionIfNull()
    }

    /**
     * === Near me list ===
     */

    override suspend fun fetchNearbyPage(limit: Int, cursor: String): Pair<List<NearbyCard>, PageInfo> {
        val response = responseWithDataOrThrowException(
            apollo.fetchOperation(
                PeopleNearbyPaginatedQuery(nearLimit = limit.toInput(), nextCursor = cursor.toInput())
            )
        )
        // Here nearMe itself is checked by throwExceptionIfNull, while a null edges list or a null
        // edge or node fails through !!.
        val nearMe = response.nearMe.throwExceptionIfNull()
        val nearbyCards = nearMe.edges!!.map { edge ->
            val node = edge!!.node!!
            NearbyCard(
                node.name,
                node.username,
                node.avatar,
                node.headline,
                node.id,
                node.country,
                node.distance,
                city = node.city?.let { IntroductionEntity.City(it.name, it.countryCode, it.country) }
            )
        }
        // Copies endCursor and hasNextPage so the caller gets the position for the following
        // request along with the cards.
        val pageInfo = PageInfo(nearMe.pageInfo.endCursor, nearMe.pageInfo.hasNextPage)
        return Pair(nearbyCards, pageInfo)
    }

    /**
     *  === Search invite ===
     */

    override suspend fun fetchPagedNames(
        limit: Int,
        avatar: String,
        query: String,
        cursor: String
    ): Pair<List<String>, PageInfo> {
        val response = responseWithDataOrThrowException(
            apollo.fetchOperation(
                SearchInvitesQuery(
                    limit = limit,
                    avatar = avatar,
                    search = query.toInput(),
                    cursor = cursor.toInput()
                )
            )
        )

        // Only usernames are kept; a null edge list, edge or node throws NullPointerException.
        val names = response.searchInvites.edges!!.map {
            it!!.node!!.username
        }

        // Page info here is read through a fragment, while the nearby list reads pageInfo fields
        // directly.
        val pageInfoFragment = response.searchInvites.pageInfo.pageInfoFragment
        val pageInfo = PageInfo(
            pageInfoFragment.endCursor,
            pageInfoFragment.hasNextPage
        )

        return Pair(names, pageInfo)

    }

    /**
     * Sends the visibility flag with null as the second executeMutation argument; returns the
     * updated visibility, or "" if updateNearBy or its visibility is null.
     */
    override suspend fun fetchSetting(visible: Boolean): String {
        return responseWithDataOrThrowException(
            apollo.executeMutation(
                InviteMutation(
                    visibility = visible.toInput()
                ),
                null
            )
        ).updateNearBy?.visibility ?: ""
    }

    /**
     * LocationsQuery also goes through executeMutation; the result is the location's username, or
     * "" when either level is null.
     */
    override suspend fun fetchStringById(id: Int): String {
        return responseWithDataOrThrowException(
            apollo.executeMutation(
                LocationsQuery(
                    locationId = id.toInput()
                ),
                null
            )
        ).getNearbyLocation?.username ?: ""
    }

    /**
     * Returns the location name for the coordinates, or "" if getNearbyLocation or its name is
     * null.
     */
    override suspend fun fetchLocationName(lat: Double, lng: Double): String {
        return responseWithDataOrThrowException(
            apollo.executeMutation(
                LocationNameQuery(
                    latitude = lat.toInput(),
                    longitude = lng.toInput()
                ),
                null
            )
        ).getNearbyLocation?.name ?: ""
    }

}
