/*
 * Declares the local store for the people tab, covering introduction cards, stored persons
 * (friends and incoming friend requests) and remote keys grouped by type. Reads, writes and clears
 * are suspend calls. The two paged listings instead return PagingSource objects, which a paging
 * pipeline loads from.
 */
package com.obdavex.connections.features.people.people_tab.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

interface PeopleLocalDataSource {
  suspend fun clearIntroduction()
  /**
   * Remote keys are stored per item and grouped by RemoteKeys.Type, so clearRemoteKeys removes one
   * group without touching the others.
   */
  suspend fun addRemoteKeys(keys: List<RemoteKeys>)
  suspend fun clearRemoteKeys(type: RemoteKeys.Type)
  suspend fun getRemoteKey(id: String, type: RemoteKeys.Type): RemoteKeys?

  suspend fun clearPerson()

  /**
   * The result holds at most limit persons.
   */
  suspend fun getIncomingFriendRequests(limit: Int): List<CxnPersonEntity>?

  suspend fun clearAllFriends()
  suspend fun clearAllFriendsRequest()
  suspend fun saveFriendsList(friends: List<CxnPersonEntity>)
  suspend fun saveIncomingFriendRequests(cards: List<CxnPersonEntity>)
  suspend fun getIntroductionCards(): List<IntroductionCard>?
  suspend fun saveCards(cards: List<IntroductionCard>)
  suspend fun removeFriendRequest(userId: String)
  /**
   * These two are not suspend functions and return non-null PagingSource objects.
   */
  fun getFriendsList(): PagingSource<Int, CxnPersonEntity>
  fun getFriendsRequests(): PagingSource<Int, CxnPersonEntity>
}
