/*
 * Serves the people tab by combining a remote data source, a local database and two paging remote
 * mediators. The carousel friend-request flow and the introduction-card flow work the same way:
 * they emit any cached rows first, then fetch from remote, turn null or empty names and city
 * fields into empty strings, emit that list, and finally replace the cache by clearing it and
 * saving the new rows. The friends and friend-request lists are paged from the local database,
 * while their mediators fill it from remote. The locked cards are fixed lists built in memory.
 */
package com.obdavex.connections.features.people.people_tab.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.RemoteMediator
import com.obdavex.connections.R
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource
import com.obdavex.connections.features.people.people_tab.presentation.IntroductionProfileType.TYPE_INCOMPLETE_PROFILE
import com.obdavex.connections.features.people.people_tab.presentation.IntroductionProfileType.TYPE_NON_MEMBER_PROFILE
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Opt-in is required because passing a RemoteMediator to Pager is an experimental Paging API.
 */
@OptIn(ExperimentalPagingApi::class)
class PeopleRepositoryImp(
  private val remoteDataSource: PeopleRemoteDataSource,
  private val localDataSource: PeopleLocalDataSource,
  private val friendsRemoteMediator: RemoteMediator<Int, CxnPersonEntity>,
  private val friendsRequestRemoteMediator: RemoteMediator<Int, CxnPersonEntity>
) : PeopleRepository {

  /**
   * Get remote introducation cards only.
   *
   * @return [IntroductionEntity.RecommendationContainer]
   */
  private suspend fun getRemoteIntroductionCards() =
    remoteDataSource.getIntroductionCards()

  /**
   * Save incoming friend requests to local DB
   *
   * @param people - list of incoming friend requests.
   */
  private suspend fun saveIncomingFriendRequests(people: List<CxnPersonEntity>) {
    // Clearing before saving leaves only the latest remote set in the cache, so requests that are
    // no longer pending do not reappear in the next cached emission.
    localDataSource.clearAllFriendsRequest()
    localDataSource.saveIncomingFriendRequests(people)
  }

  /**
   * Save introduction cards to local DB
   *
   * @param cards - list of introduction cards.
   */
  private suspend fun saveIntroductionCards(cards: List<IntroductionEntity.IntroductionCard>) {
    localDataSource.clearIntroduction()
    localDataSource.saveCards(cards)
  }

  /**
   * Obtain incoming friend requests for the carousel view: up to 6 cached ones first,
   * then the remote ones, which are saved locally.
   *
   * @return Flow<List<CxnPersonEntity>>
   */
  override suspend fun getCarouselFriendRequests(): Flow<List<CxnPersonEntity>> {
    return flow {
      // When the local source returns null nothing is emitted here, and collectors receive only
      // the remote list; the limit of 6 applies to the cached list, and the remote list is passed
      // on without a cap.
      localDataSource.getIncomingFriendRequests(6)?.let { persons ->
        emit(persons)
      }

      val response = remoteDataSource.getCarouselFriendRequests()
      // Nodes are changed in place: a null or empty firstName or lastName becomes "", and
      // non-empty values are kept, so a node with firstName null and lastName "Lee" comes out as
      // "" and "Lee".
      val cxnPeople = response.edges.map { data ->
        if (data.node.lastName.isNullOrEmpty())
          data.node.lastName = ""
        if (data.node.firstName.isNullOrEmpty())
          data.node.firstName = ""

        // A null currentCity stays null; only the fields of a city that is present are normalized.
        data.node.currentCity?.apply {
          if (adminDivisionName.isNullOrEmpty())
            adminDivisionName = ""
          if (name.isNullOrEmpty())
            name = ""
          if (countryName.isNullOrEmpty())
            countryName = ""
        }
        data.node
      }

      // Emitting before saving lets the collector show remote data first, since this cold flow
      // suspends on emit until the collector has handled the value; the cache is then written
      // afterwards.
      emit(cxnPeople)
      saveIncomingFriendRequests(cxnPeople)
    }
  }

  /**
   * Get friend request count
   *
   * @return Flow<Int>
   */
  override suspend fun getFriendRequestsCount(): Flow<Int> {
    // No cache is used here: each collection makes one remote call and emits its count once, and a
    // failing call is thrown to the collector.
    return flow {
      val response = remoteDataSource.getFriendRequestsCount()
      emit(response)
    }
  }

  /**
   * The local database is the only source of items; the mediator loads remote pages into it, and
   * each invalidation brings in a new PagingSource. With placeholders off, no null items appear.
   */
  override suspend fun getFriendsList(): Flow<PagingData<CxnPersonEntity>> {
    val config = PagingConfig(
      pageSize = 10,
      enablePlaceholders = false
    )

    // This is a lambda, so Pager can get a new PagingSource every time the previous one is
    // invalidated.
    val pagingSourceFactory = { localDataSource.getFriendsList() }

    return Pager(
      config = config,
      remoteMediator = friendsRemoteMediator,
      pagingSourceFactory = pagingSourceFactory
    ).flow
  }

  /**
   * Uses the same paging setup as the friends list, but with the request mediator and the local
   * friend-request query.
   */
  override suspend fun getFriendsRequestList(): Flow<PagingData<CxnPersonEntity>> {
    val config = PagingConfig(
      pageSize = 10,
      enablePlaceholders = false
    )

    val pagingSourceFactory = { localDataSource.getFriendsRequests() }

    return Pager(
      config = config,
      remoteMediator = friendsRequestRemoteMediator,
      pagingSourceFactory = pagingSourceFactory
    ).flow
  }

  /**
   * Return hard-coded cards
   *
   * @return List<IntroductionLockedCard>
   */
  override suspend fun getIncompleteProfileCards(): List<IntroductionLockedCard> {
    // Three cards share the same action label and the incomplete-profile type; only their image
    // and title label differ.
    return listOf(
      IntroductionLockedCard(
        "https://assets.example/api/v1/assets/705703ed-060c-4433-8ead-dafffa884ec7.jpg",
        R.string.introduction_card_one_label,
        R.string.set_me_up_for_introduction,
        TYPE_INCOMPLETE_PROFILE
      ),
      IntroductionLockedCard(
        "https://assets.example/api/v1/assets/f66aa81a-c59a-470e-b279-8171238b54bc.jpg",
        R.string.introduction_card_two_label,
        R.string.set_me_up_for_introduction,
        TYPE_INCOMPLETE_PROFILE
      ),
      IntroductionLockedCard(
        "https://assets.example/api/v1/assets/3f6f682c-ccfe-4b33-a1ef-b1c1d1007079.jpg",
        R.string.introduction_card_three_label,
        R.string.set_me_up_for_introduction,
        TYPE_INCOMPLETE_PROFILE
      )
    )
  }

  /**
   * Get introduction cards list.
   *
   * @return Flow<List<IntroductionCard>>
   */
  override suspend fun getIntroductionCards(): Flow<List<IntroductionEntity.IntroductionCard>> {
    return flow {
      localDataSource.getIntroductionCards()?.let { cards ->
        emit(cards)
      }

      val container = getRemoteIntroductionCards()
      val cards = container.recommendedUsers.edges.map {
        // Each card gets the container's model, so the cards saved below keep it.
        it.node.model = container.model
        if (it.node.lastName.isNullOrEmpty())
          it.node.lastName = ""
        if (it.node.firstName.isNullOrEmpty())
          it.node.firstName = ""

        it.node.currentCity?.apply {
          if (adminDivisionName.isNullOrEmpty())
            adminDivisionName = ""
          if (name.isNullOrEmpty())
            name = ""
          if (countryName.isNullOrEmpty())
            countryName = ""
        }
        it.node
      }

      emit(cards)
      saveIntroductionCards(cards)
    }
  }

  /**
   * Hard-coded locked introduction card
   *
   * @return List<IntroductionLockedCard>
   */
  override suspend fun getNonMemberLockedCards(): List<IntroductionLockedCard> {

    // A single card with the members-only label and the non-member type.
    return listOf(
      IntroductionLockedCard(
        "https://assets.example/api/v1/assets/705703ed-060c-4433-8ead-dafffa884ec7.jpg",
        R.string.introduction_card_one_label,
        R.string.members_only,
        TYPE_NON_MEMBER_PROFILE
      )
    )
  }
}
