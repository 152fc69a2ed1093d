package com.obdavex.mva.events.data.repository

import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.network.NetworkResult
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.event.PremiumEventEntity
import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import com.obdavex.mva.events.data.api.PremiumEventsAPI
import com.obdavex.mva.events.data.api.PremiumEventsAPIResponse
import com.obdavex.mva.events.domain.model.PremiumEventModel
import kotlinx.coroutines.flow.map
import unnamed.DataStream
import unnamed.buildQueryBody

/**
 * Premium events are fetched with the premium-category query (request 119) into PremiumEventDao;
 * attendance goes through the connect accept/reject mutations and is mirrored in the stored event.
 */
class PremiumEventRepositoryImpl(
    private val premiumEventsAPI: PremiumEventsAPI,
    private val premiumEventDao: PremiumEventDao,
    private val eventsRemoteDataSource: EventsRemoteDataSource,
) : PremiumEventRepository {

    override fun observePremiumEvents(): DataStream<List<PremiumEventModel>> =
        premiumEventDao.getLatestPremiumEvents(true, SUGGESTED_EVENTS)
            .map { events -> events.mapNotNull { it.toModel() } }

    override suspend fun saveEvents(events: List<PremiumEventModel>) {
        premiumEventDao.addAllPremiumEvents(events.map { it.toEntity() })
    }

    override suspend fun deleteEvents(events: List<PremiumQuestEntity>) {
        val ids = events.map { it.id }.toSet()
        val kept = premiumEventDao.getAllPremiumEvents().filterNot { it.eventId in ids }
        premiumEventDao.clear()
        premiumEventDao.addAllPremiumEvents(kept)
    }

    override suspend fun fetchEventById(eventId: Int): PremiumEventModel? =
        premiumEventDao.getAllPremiumEvents().firstOrNull { it.eventId == eventId.toString() }?.toModel()

    override suspend fun refreshSuggestedEvents() {
        val response = premiumEventsAPI.fetchPremiumEvents(buildQueryBody(SUGGESTED_EVENTS, 119))
        val edges = checkNotNull(response.body()?.data?.allEventsBySpecialCategory?.edges) {
            "Premium events request failed: ${response.code()}"
        }
        premiumEventDao.clear()
        premiumEventDao.addAllPremiumEvents(edges.mapNotNull { it.node.toEntity() })
    }

    override suspend fun updateAttendance(eventId: String, attend: Boolean, source: String, tab: String) {
        val status = if (attend) {
            when (val result = eventsRemoteDataSource.acceptEvent(eventId)) {
                is NetworkResult.Success -> result.value.acceptEvent?.fragments?.eventFragmentGQL?.currentUserStatus
                else -> error("Accepting event $eventId failed: $result")
            }
        } else {
            when (val result = eventsRemoteDataSource.declineEvent(eventId)) {
                is NetworkResult.Success -> result.value.rejectEvent?.fragments?.eventFragmentGQL?.currentUserStatus
                else -> error("Declining event $eventId failed: $result")
            }
        }
        premiumEventDao.updateRsvpStatus(eventId, status)
    }

    private fun PremiumEventEntity.toModel(): PremiumEventModel? {
        val start = startDate?.takeIf { it.isNotBlank() } ?: return null
        return PremiumEventModel(
            eventId, eventName.orEmpty(), subtitle.orEmpty(), coverImageUrl.orEmpty(), start, endDate, timezoneId,
            isPublic, participantsImageList, participantsCount, locationId, userStatus, conferenceLink, location, user,
            wordMarkCoverUrl, invitedNetworks,
        )
    }

    private fun PremiumEventModel.toEntity() = PremiumEventEntity(
        eventId.orEmpty(), name, subtitle, startTime, endTime, true, isPublic, timezoneId, coverImage,
        participantsAvatar, participantsCount, locationId, userStatus, conferenceLink, location, user,
        wordMarkCoverUrl, invitedNetworks,
    )

    private fun PremiumEventsAPIResponse.Node.toEntity(): PremiumEventEntity? = PremiumEventEntity(
        id ?: return null, title, subtitle, startDate, endDate, true, isPublic, timezoneId,
        images.firstOrNull()?.url, acceptedUsersAvatars, acceptedUsersCount?.toInt() ?: 0,
        eventLocation?.locationId, currentUserStatus, conferenceLink, eventLocation, user,
        invitedNetworks.firstOrNull()?.quest?.wordMarkCoverUrl.orEmpty(), invitedNetworks,
    )

    private companion object {
        const val SUGGESTED_EVENTS = 7
    }
}
