package unnamed

import com.obdavex.connections.core.Command
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.features.events.my.presentation.epoxy.mapToEventItemHolder

/**
 * Event card model for one event: RSVP click, open click and join-online command.
 */
fun bindEventItem(event: EventItemModel, rsvpClick: () -> Unit, open: () -> Unit, joinOnline: Command) =
  event.mapToEventItemHolder(rsvpClick, open, joinOnline)
