/*
 * Turns each upstream list of events into a list of Program models, one per premium mastery given
 * at construction, in the same order as those masteries. Events are grouped by quest name and
 * filtered against a single current time. The earliest event left for a name becomes the
 * UpcomingEvent of the Program with that name. The mapping runs once for every upstream emission,
 * and the result goes directly to the downstream collector.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.quest.PremiumMasteryEntity
import com.obdavex.mva.programs.data.mapper.isMasteryActive
import com.obdavex.mva.today.domain.model.Program
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PremiumMasteriesCollector(
  private val downstream: FlowCollector<List<Program>>,
  private val masteries: List<PremiumMasteryEntity>,
) : FlowCollector<List<EventEntity>> {
  override suspend fun emit(value: List<EventEntity>) {
    // The time is read once, so the filter and isArchiveAccessActive judge every event against the
    // same instant.
    val now = ZonedDateTime.now()
    // For each quest, the earliest event that is still upcoming or running, or whose mastery is active;
    // events with unparsable dates are kept.
    val nextEventByName =
      value.groupBy { it.questName }
        .mapValues { (_, events) ->
          events
            .filter { event ->
              try {
                // The start is parsed even when an end date exists, so an unparsable start date
                // sends the event to the catch, and the event is kept.
                val startDate =
                  ZonedDateTime.parse(event.startDate).withZoneSameInstant(now.zone)
                if (event.endDate != null) {
                  now.isBefore(ZonedDateTime.parse(event.endDate).withZoneSameInstant(now.zone))
                } else {
                  // With no end date, the event counts only if it started less than 24 hours ago
                  // or starts later. For example, at 12:00 an event that started 25 hours ago is
                  // dropped unless its mastery is active.
                  startDate.isAfter(now.minusHours(24))
                }
              } catch (_: Exception) {
                true
              } || isMasteryActive(event.startDate, event.endDate, now)
            }
            .minByOrNull { it.startDate }
        }
    val programs =
      masteries.map { item ->
        val nextEvent = nextEventByName[item.name]
        Program(
          id = item.id.toIntOrNull() ?: 0,
          index = item.index,
          name = item.name,
          type = item.type,
          lessons = item.lessons,
          language = item.language,
          enrollmentsCount = item.enrollmentsCount,
          completed = item.completed,
          enrolledAt = item.enrolledAt,
          coverAssetUrl = item.coverAssetUrl,
          authors = item.authors,
          textlessCoverAssetUrl = item.textlessCoverAssetUrl,
          wordmarkAssetUrl = item.wordmarkAssetUrl,
          averageRating = item.averageRating,
          brandPrimaryIdentity = item.brandPrimaryIdentity,
          event =
            nextEvent?.let {
              Program.UpcomingEvent(
                id = it.id,
                title = it.title.orEmpty(),
                subtitle = it.subtitle,
                startDate = it.startDate,
                endDate = it.endDate,
                squareImageUrl = it.squareImageUrl.takeIf { url -> !url.isNullOrBlank() },
                currentUserStatus = it.currentUserStatus,
                conferenceLink = it.conferenceLink,
                isArchiveAccessActive = isMasteryActive(it.startDate, it.endDate, now),
              )
            },
          targetReleaseId = item.targetReleaseId?.toIntOrNull(),
          courseStartedAt = item.courseStartedAt,
        )
      }

    // The list is emitted even when it is empty.
    downstream.emit(programs)
  }
}
