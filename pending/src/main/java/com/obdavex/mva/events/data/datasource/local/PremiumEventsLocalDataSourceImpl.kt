/*
 * Reads premium event rows from a nullable PremiumEventDao as a Flow of PremiumEventModel lists
 * and writes models back as entities. Each DAO call is a safe call, and the read and bulk-write
 * results then go through throwExceptionIfNull.
 */
package com.obdavex.mva.events.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.events.domain.model.PremiumEventModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.toPremiumEventEntity

class PremiumEventsLocalDataSourceImpl(
    private val premiumEventDao: PremiumEventDao?
) : PremiumEventsLocalDataSource {

    /**
     * Each list the DAO flow emits is rebuilt, and rows with a null or blank startDate are
     * dropped, so three rows where one has an empty startDate give two models.
     */
    override fun getPremiumEvents(): Flow<List<PremiumEventModel>> {
        return premiumEventDao?.getLatestPremiumEvents(true, 7)
            ?.map { premiumEventList ->
                premiumEventList.mapNotNull { premiumEventEntity ->
                    if (premiumEventEntity.startDate.isNullOrBlank()) {
                        return@mapNotNull null
                    } else {
                        premiumEventEntity.run {
                            // startDate!! cannot fail because of the check above; a null name,
                            // subtitle or cover becomes an empty string, and the other fields are
                            // copied unchanged.
                            PremiumEventModel(
                                eventId = eventId,
                                eventName = eventName.orEmpty(),
                                eventSubTitle = this.subtitle.orEmpty(),
                                coverImage = coverImageUrl.orEmpty(),
                                startDate = startDate!!,
                                endDate = endDate,
                                timezoneId = timezoneId,
                                isPublic = isPublic,
                                participantsImageList = participantsImageList,
                                participantsCount = participantsCount,
                                locationId = locationId,
                                userStatus = userStatus,
                                conferenceLink = conferenceLink,
                                location = location,
                                user = user,
                                wordMarkCover = wordMarkCoverUrl,
                                invitedNetwork = invitedNetworks
                            )
                        }
                    }
                }
            }
            .throwExceptionIfNull()
    }


    override fun addPremiumEvent(item: PremiumEventModel) {
        // With a null DAO this does nothing and reports nothing.
        premiumEventDao?.addPremiumEvent(item.toPremiumEventEntity())
    }

    override fun addAllPremiumEvents(data: List<PremiumEventModel>) {
        // Clearing first makes the stored set match data, so an empty list leaves the store empty;
        // also returns the DAO, or null when it is absent.
        premiumEventDao?.also { dao ->
            dao.clear()
            if (data.isNotEmpty()) {
                dao.addAllPremiumEvents(
                    data.map { it.toPremiumEventEntity() }
                )
            }
        }.throwExceptionIfNull()
    }

}
