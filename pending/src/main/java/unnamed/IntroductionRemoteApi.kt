/*
 * Wraps a GraphQL client to fetch introduction recommendations, recently searched people, friends,
 * incoming friend requests and people search, and to change the recently searched list. Each
 * method builds one query or mutation, sends it through apollo, and maps the response into
 * database entity types. Most calls chain throwIfFailure and throwExceptionIfNull.
 * introductionRecommendations reads data and errors together and answers one known error with an
 * empty result. The paged methods return PageInfo, whose endCursor is passed back as the next
 * cursor; the class keeps no state besides the client.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.CardsContainer
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.City
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.RecommendationContainer
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.RecommendedUsers
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.SpokenLanguage
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.PersonEntity.PeopleData
import com.obdavex.mva.database.entities.person.PersonEntity.PersonContainer

import kotlin.Pair
import kotlin.Triple

class IntroductionRemoteApi(private val apollo: GraphQlClient): RemoteDataSource2 {

    suspend fun introductionRecommendations(): RecommendationContainer {

        // Asks for 3 recommendations and keeps both data and genericErrors, so a null result can
        // be classified by its error messages.
        val response = apollo.query(IntroductionRecommendationsQuery(presentOptional(3))).dataAndErrors()
        // The run block either returns early or throws, so data is non-null after this statement.
        val data = response.data.introductionRecommendations ?: run {
            val errors = response.genericErrors

            // No MV Brain matches for this user: answer with an empty recommendation set
            if ((errors ?: emptyList()).any { it.message == "User not found on MV Brain" }) {
                AppLogger.i("PeopleTab: MV Brain has no matches for this user")
                return RecommendationContainer(
                    model = "",
                    recommendedUsers = RecommendedUsers(listOf(), ""),
                )

            } else {
                // Any other null result throws with every error message joined by ", ", for
                // example ["A", "B"] gives "A, B", or "no errors returned" when the list is null
                // or empty.
                throw IllegalStateException("introductionRecommendations resolved to null: ${(errors ?: emptyList()).map { it.message }.joinToString().ifEmpty { "no errors returned" }}")
            }
        }

        val recommendations = data.introductionRecommendations

        val edges = recommendations.edges

        // A null edges list yields no cards. A missing primaryStatus becomes "" and missing
        // spokenLanguages an empty list, while a missing currentCity stays null.
        val cards = (edges ?: emptyList()).mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            CardsContainer(
                introductionCard = IntroductionCard(
                    avatar = node.avatar,
                    auth0UserId = node.auth0UserId,
                    firstName = node.firstName,
                    id = node.id,
                    currentCity = node.currentCity?.let { city ->
                        City(
                            name = city.name,
                            country = city.country,
                            state = city.state
                        )
                    },
                    lastName = node.lastName,
                    primaryStatus = node.primaryStatus ?: "",
                    profession = node.profession,
                    spokenLanguages = node.spokenLanguages?.map { language ->
                        SpokenLanguage(
                            name = language.name
                        )
                    } ?: listOf()
                )
            )
        }

        // A null model or version from the server is stored as "".
        val container = RecommendationContainer(
            model = data.model ?: "",
            recommendedUsers = RecommendedUsers(
                edges = cards,
                version = data.version ?: ""
            )
        )
        // Any edges or nodes that are null are dropped, not crash the app
        val total = edges?.size ?: 0
        // With 5 edges of which 2 are null or have no node, 3 cards are built and dropped is 2.
        val dropped = total - container.recommendedUsers.edges.size
        if (dropped > 0) {
            AppLogger.w("PeopleTab: dropped $dropped of $total introduction recommendations with a null edge or node")
        }

        return container
    }

    suspend fun clearRecentlySearchedPeople(): Boolean {
        val response = apollo.mutate(ClearRecentlySearchedPeopleMutation(), null).throwIfFailure()

        // Success only when status is exactly "success", with case significant; a null or
        // different status yields false here.
        return response.status.equals("success", ignoreCase = false).throwExceptionIfNull()
    }

    suspend fun removeRecentlySearchedPerson(recentlySearchedUserId: String): Boolean {
        val response =
            apollo.mutate(RemoveRecentlySearchedPersonMutation(recentlySearchedUserId), null).throwIfFailure()
        return response.status.equals("success", ignoreCase = false).throwExceptionIfNull()
    }

    suspend fun addToRecentlySearched(id: String): Boolean {
        return apollo
            .mutate(AddToRecentlySearchedPeopleMutation(id), null)
            .throwIfFailure()
            .status?.equals("success")
            .throwExceptionIfNull()
    }

    /**
     * numberOfItems caps the list. Null entries are removed, but a null people list itself goes to
     * throwExceptionIfNull.
     */
    suspend fun recentlySearchedPeople(numberOfItems: Int): List<PersonEntity> {
        return apollo
            .query(GetRecentlySearchedPeopleQuery(presentOptional(numberOfItems)))
            .throwIfFailure()
            .recentlySearchedPeople
            .people
            ?.filterNotNull()
            .throwExceptionIfNull()
    }

    /**
     * Requests just one item, since only the total count of primary requests is read.
     */
    suspend fun friendRequestCount(): Int {
        return apollo
            .query(FriendRequestCountQuery(presentOptional(1)))
            .throwIfFailure()
            .primaryRequests
            .count
            .throwExceptionIfNull()
    }

    /**
     * Pages hold 10 friends; a null cursor asks for the first page, and the returned endCursor
     * fetches the next one.
     */
    suspend fun paginatedFriends(cursor: String?): Pair<List<CxnPersonEntity>, PageInfo> {
        val response = apollo
            .query(PaginatedFriendsListQuery(presentOptional(10), cursor.optionalOf()))
            .throwIfFailure()

        val pagedList = response.primary.throwExceptionIfNull()
        val mappedEntities = pagedList.primary!!.map { cxnPersonEntity ->
            CxnPersonMapper.map(cxnPersonEntity!!.node!!)
        }
        val pageInfo = PageInfo(endCursor = pagedList.pageInfo.endCursor, hasNextPage = pagedList.pageInfo.hasNextPage)
        return Pair(mappedEntities, pageInfo)
    }

    /**
     * Loads only the first page of 10 friends, with no cursor sent.
     */
    suspend fun friends(): List<CxnPersonEntity> {
        val response = apollo
            .query(PaginatedFriendsListQuery(presentOptional(10), cursor = AbsentOptional))
            .throwIfFailure()
            .primary.throwExceptionIfNull()
            .primary!!

        return response.map { entity -> CxnPersonMapper.map(entity?.node!!) }
    }

    /**
     * Returns the page of pending requests, its PageInfo and the request count reported by the
     * server.
     */
    suspend fun primaryFriendRequests(cursor: String?): Triple<List<CxnPersonEntity>, PageInfo, Int> {
        val response = apollo
            .query(PaginatedIncomingFriendsListQuery(presentOptional(10), cursor.optionalOf()))
            .throwIfFailure()
        val pagedList = response.primaryRequests.throwExceptionIfNull()
        val pendingRequests = mutableListOf<CxnPersonEntity>()

        pagedList.edges!!.forEach { edge ->
            val node = edge!!.node!!
            // Fields are passed by position, so their order must follow the CxnPersonEntity
            // constructor's parameter order.
            pendingRequests.add(
                CxnPersonEntity(
                    node.auth0UserId,
                    node.lastName,
                    node.avatar,
                    node.primaryStatus,
                    node.id,
                    node.firstName,
                    node.profession,
                )
            )
        }
        val pageInfo = PageInfo(endCursor = pagedList.pageInfo.endCursor, hasNextPage = pagedList.pageInfo.hasNextPage)
        return Triple(pendingRequests, pageInfo, pagedList.count)
    }

    suspend fun searchPeopleCount(keyword: String): Int {

        val searchPeople = apollo
            .query(GetSearchPeopleCountQuery(keyword.optionalOf()))
            .throwIfFailure()
            .searchPeople
            .throwExceptionIfNull()

        // A null count from the server is reported as 0.
        return searchPeople.count ?: 0
    }

    /**
     * Requests 6 people but reads the primaryRequests field of the response.
     */
    suspend fun searchPeople(): PeopleData {

        val searchPeople = apollo
            .query(SearchPeopleQuery(presentOptional(6)))
            .throwIfFailure()
            .primaryRequests

        // Results are built only when count is non-null; a null count makes the let yield null,
        // which goes to throwExceptionIfNull.
        return searchPeople.count?.let { searchPeopleCount ->

            val peopleList: MutableList<PersonContainer> = mutableListOf()

            searchPeople.edges!!.forEach { searchPeopleEdge ->
                val searchPeopleNode = searchPeopleEdge!!.node!!
                val city = searchPeopleNode.currentCity

                peopleList.add(
                    PersonContainer(
                        person = CxnPersonEntity(
                            auth0UserId = searchPeopleNode.auth0UserId,
                            lastName = searchPeopleNode.lastName,
                            avatar = searchPeopleNode.avatar,
                            primaryStatus = searchPeopleNode.primaryStatus,
                            id = searchPeopleNode.id,
                            firstName = searchPeopleNode.firstName,
                            profession = searchPeopleNode.profession,
                            spokenLanguages = searchPeopleNode.spokenLanguages?.map { searchPeopleLanguage ->
                                SpokenLanguage(
                                    name = searchPeopleLanguage.name
                                )
                            } ?: emptyList(),
                            // A city is always set, its fields stay null when the node has none
                            currentCity = City(
                                name = city?.name,
                                country = city?.country,
                                state = city?.state
                            )
                        )
                    )
                )
            }
            PeopleData(
                results = peopleList,
                resultsCount = searchPeopleCount.toInt()
            )
        }.throwExceptionIfNull()
    }

    /**
     * Returns the raw non-null edges rather than mapped entities, together with the PageInfo for
     * fetching the next page.
     */
    suspend fun searchPeoplePage(
        first: Int,
        keyword: String,
        cursor: String?
    ): Pair<List<SearchPeopleEdge>, PageInfo> {

        val searchPeople = apollo
            .query(SearchPeople(presentOptional(first), keyword.optionalOf(), cursor.optionalOf()))
            .throwIfFailure()
            .searchPeople
            .throwExceptionIfNull()

        return Pair(
            searchPeople.edges?.filterNotNull().throwExceptionIfNull(),
            PageInfo(endCursor = searchPeople.pageInfo.endCursor, hasNextPage = searchPeople.pageInfo.hasNextPage)
        )
    }
}
