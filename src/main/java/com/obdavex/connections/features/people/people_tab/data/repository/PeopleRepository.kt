/*
 * Declares the people tab's data operations. Introduction cards, friends, friend requests and the
 * request count come back as flows, with friends and requests paged. The two locked-card lists are
 * returned once per call.
 */
package com.obdavex.connections.features.people.people_tab.data.repository

import androidx.paging.PagingData
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.person.PersonEntity
import kotlinx.coroutines.flow.Flow

interface PeopleRepository {

    suspend fun getIntroductionCards(): Flow<List<IntroductionEntity.IntroductionCard>>

    suspend fun getFriendsList(): Flow<PagingData<PersonEntity.CxnPersonEntity>>

    suspend fun getFriendsRequestList(): Flow<PagingData<PersonEntity.CxnPersonEntity>>

    suspend fun getCarouselFriendRequests(): Flow<List<PersonEntity.CxnPersonEntity>>

    suspend fun getFriendRequestsCount(): Flow<Int>

    /**
     * Unlike the members above, this and the next return a finished list rather than a flow, so
     * callers get no later updates.
     */
    suspend fun getIncompleteProfileCards(): List<IntroductionLockedCard>

    suspend fun getNonMemberLockedCards(): List<IntroductionLockedCard>
}
