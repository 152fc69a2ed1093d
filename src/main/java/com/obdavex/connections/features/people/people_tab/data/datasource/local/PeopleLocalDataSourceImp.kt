/*
 * Implements PeopleLocalDataSource by passing each call on to one of three nullable DAOs through
 * safe calls. When a DAO is null, its writes and clears do nothing and its reads return null. The
 * two paged getters cannot return null, so their results go through throwExceptionIfNull instead.
 * Friends and friend requests share personDao, and only the entities' own fields tell them apart.
 */
package com.obdavex.connections.features.people.people_tab.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

class PeopleLocalDataSourceImp constructor(
  private val introductionDao: IntroductionCardDao?,
  private val personDao: PersonDao?,
  private val remoteKeysDao: RemoteKeysDao?
) : PeopleLocalDataSource {

  /**
   * The parameter is named dataId here but id in the interface, so named-argument callers must use
   * the name of the type they call through. The DAO takes its arguments in the order type, then
   * id.
   */
  override suspend fun getRemoteKey(
    dataId: String,
    type: RemoteKeys.Type
  ): RemoteKeys? {
    return remoteKeysDao?.getRemoteKey(type, dataId)
  }

  override suspend fun clearPerson() {
    personDao?.clear()
  }

  /**
   * For example, with 8 incoming requests stored and limit 5, the first 5 in DAO order are
   * returned; limit 0 gives an empty list.
   */
  override suspend fun getIncomingFriendRequests(limit: Int): List<CxnPersonEntity>? {
    // The DAO returns every stored person with no limit, so the list is cut to the incoming
    // requests and to limit here.
    return personDao?.getAllItems(true)?.filter { it.primaryStatus == "incoming" }?.take(limit)
  }

  override suspend fun addRemoteKeys(keys: List<RemoteKeys>) {
    remoteKeysDao?.addAll(keys)
  }

  override suspend fun clearRemoteKeys(type: RemoteKeys.Type) {
    remoteKeysDao?.clearRemoteKeysByType(type)
  }

  override suspend fun clearIntroduction() {
    introductionDao?.clear()
  }

  override suspend fun clearAllFriends() {
    personDao?.clearFriends()
  }

  override suspend fun clearAllFriendsRequest() {
    personDao?.clearFriendsRequests()
  }

  /**
   * Friends and incoming requests are written through the same addListItems call, so their status
   * fields, such as primaryStatus, must already be set on the entities.
   */
  override suspend fun saveFriendsList(friends: List<CxnPersonEntity>) {
    personDao?.addListItems(friends)
  }

  override suspend fun saveIncomingFriendRequests(cards: List<CxnPersonEntity>) {
    personDao?.addListItems(cards)
  }

  override suspend fun getIntroductionCards(): List<IntroductionCard>? {
    return introductionDao?.getAllItems(true)
  }

  override suspend fun saveCards(cards: List<IntroductionCard>) {
    introductionDao?.addListItems(cards)
  }

  /**
   * Deletes the stored person row for userId through the DAO's friend-request delete.
   */
  override suspend fun removeFriendRequest(userId: String) {
    personDao?.deleteFriendRequest(userId)
  }

  /**
   * A new PagingSource is built on each call, as a paging pipeline needs a fresh one after each
   * invalidation.
   */
  override fun getFriendsList(): PagingSource<Int, CxnPersonEntity> {
    return personDao?.getPaginatedFriends().throwExceptionIfNull()
  }

  override fun getFriendsRequests(): PagingSource<Int, CxnPersonEntity> {
    return personDao?.getPaginatedFriendsRequests().throwExceptionIfNull()
  }
}
