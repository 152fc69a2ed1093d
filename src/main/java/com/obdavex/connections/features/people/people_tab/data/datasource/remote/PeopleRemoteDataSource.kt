/*
 * Declares the remote calls the people tab uses for friend requests, the friends list and
 * introduction cards. The paged calls take a page value and return their list together with its
 * PageInfo.
 */
package com.obdavex.connections.features.people.people_tab.data.datasource.remote

import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.person.PersonEntity

interface PeopleRemoteDataSource {

  suspend fun getCarouselFriendRequests() : PersonEntity.PeopleData

  suspend fun getFriendsList(page : String?) : Pair<List<PersonEntity.CxnPersonEntity>, PageInfo>

  /**
   * The Int? in the Triple is the request count reported alongside that page, and it may be null.
   */
  suspend fun getFriendsRequest(page : String?) : Triple<List<PersonEntity.CxnPersonEntity>, PageInfo, Int?>

  suspend fun getIntroductionCards() : IntroductionEntity.RecommendationContainer

  suspend fun getFriendRequestsCount() : Int
}
