package unnamed

import com.obdavex.connections.core.Command
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.features.events.my.presentation.epoxy.mapToEventItemHolder

/**
 * Event card for the my-events list: open click, RSVP click and join-online command.
 */
object MessageTypeChecks {
  fun buildEventCard(event: EventItemModel, open: () -> Unit, rsvpClick: () -> Unit, joinOnline: Command) =
    event.mapToEventItemHolder(rsvpClick, open, joinOnline)
}
