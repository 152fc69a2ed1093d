/*
 * Looks up an event by id through the view model's task handler and, when one is found, sends a
 * tracking record for the add-to-calendar click with the event's title and dates and the given
 * network ids and names.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

class AddToCalendarAction(
  private val repository: EventDetailsViewModel,
  private val eventId: String,
  private val networkIds: String,
  private val networkNames: String,
) {

  suspend operator fun invoke() {
    val handler = repository.taskHandler as CoreTaskHandler
    val ok = eventId
    val testUri = networkIds
    val result = networkNames

    // When no event matches the id, nothing is tracked; a missing title or end date is sent as an
    // empty string.
    handler.source.getEventById(ok)?.let { eventEntity: EventEntity ->
      handler.holder.getStore().track(
        "cxn_add_to_calendar_clicked",
        hashMapOf<String, Any?>(
          "event_id" to ok,
          "event_name" to (eventEntity.title ?: ""),
          "calendar_type" to "google",
          "on_platform_event" to false,
          "event_datetime" to currentUtcTimestamp(),
          "event_start_datetime" to eventEntity.startDate,
          "event_end_datetime" to (eventEntity.endDate ?: ""),
          "network_ids" to testUri,
          "network_names" to result,
        )
      )
    }
  }
}
