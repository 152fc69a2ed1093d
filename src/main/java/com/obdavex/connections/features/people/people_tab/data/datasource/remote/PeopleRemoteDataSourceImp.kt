/*
 * Fetches people-tab data through Apollo GraphQL queries and maps each response into database
 * entity types. Each method builds its query with a fixed size from the companion object, runs it
 * with apollo.query, unwraps it with handleResult and maps the payload. The paged calls pass the
 * caller's page value into the query and return the PageInfo along with the list.
 */
package com.obdavex.connections.features.people.people_tab.data.datasource.remote

import com.obdavex.connections.features.people.people_nearby.data.mappers.mapToContainer
import com.obdavex.connections.features.people.people_nearby.data.mappers.mapToEntity
import com.obdavex.connections.features.people.people_nearby.data.mappers.mapToListOfCxnPerson
import com.obdavex.connections.features.people.people_nearby.data.mappers.mapToPerson
import com.obdavex.connections.features.people.people_nearby.data.mappers.toPageInfo
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.person.PersonEntity

import friends.CarouselPrimaryFriendRequestsQuery
import friends.FriendRequestCountQuery
import friends.PaginatedIncomingFriendsListQuery

import friends_list.PaginatedFriendsListQuery

import introduction.IntroductionRecommendationsQuery

class PeopleRemoteDataSourceImp(
  val apollo: ApolloNetworkService
) : PeopleRemoteDataSource {
  override suspend fun getCarouselFriendRequests(): PersonEntity.PeopleData {
    // Asks for carouselCount (6) primary friend requests.
    val query = CarouselPrimaryFriendRequestsQuery(carouselCount.toOptionalInput())
    val call = apollo.query(query)
    return call.handleResult()
      .primaryRequests
      .mapToEntity()
      .throwExceptionIfNull()
  }

  override suspend fun getFriendRequestsCount(): Int {
    // Only the total count is needed, so a single request is fetched
    val query = FriendRequestCountQuery(1.toOptionalInput())
    val call = apollo.query(query)
    return call.handleResult()
      .primaryRequests
      .count
      .throwExceptionIfNull()
  }

  override suspend fun getFriendsList(page: String?): Pair<List<PersonEntity.CxnPersonEntity>, PageInfo> {
    // Sends friendsCount (10) and the page value as the two inputs of the query.
    val query = PaginatedFriendsListQuery(friendsCount.toOptionalInput(), page.toOptionalInput())
    val call = apollo.query(query)
    val friends = call
      .handleResult()
      .primary
      .throwExceptionIfNull()
    // A null edges list, edge or node throws a NullPointerException here instead of being skipped.
    return Pair(
      first = friends
        .edges!!
        .map { it!!.node!!.mapToPerson() },
      second = friends.pageInfo.toPageInfo()
    )
  }

  override suspend fun getFriendsRequest(page: String?): Triple<List<PersonEntity.CxnPersonEntity>, PageInfo, Int?> {
    val query = PaginatedIncomingFriendsListQuery(friendsCount.toOptionalInput(), page.toOptionalInput())
    val call = apollo.query(query)
    // Inside with, the non-null requests block is the receiver, so edges, pageInfo and count below
    // are its fields.
    with(call.handleResult().primaryRequests.throwExceptionIfNull()) {
      return Triple(
        edges!!.mapToListOfCxnPerson(), pageInfo.toPageInfo(), count
      )
    }
  }

  override suspend fun getIntroductionCards(): IntroductionEntity.RecommendationContainer {
    val query = IntroductionRecommendationsQuery(introductionCount.toOptionalInput())
    val call = apollo.query(query)
    // The safe call skips the mapper when there are no recommendations, so that null goes straight
    // to throwExceptionIfNull.
    return call.handleResult().introductionRecommendations
      ?.let { it.mapToContainer() }
      .throwExceptionIfNull()
  }


  /**
   * Sizes sent with every query: 10 friends or requests per page, 6 carousel requests and 3
   * introduction cards.
   */
  companion object {
    const val friendsCount = 10
    const val carouselCount = 6
    const val introductionCount = 3
  }
}
