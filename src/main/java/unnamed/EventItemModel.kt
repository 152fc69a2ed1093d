/*
 * Immutable display model for one event card. It holds the event's identity, names, two
 * preformatted date strings, status flags, and optional card type and RSVP details.
 */
package unnamed

import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel

data class EventItemModel(
    val isMyEvent: Boolean,
    val isPremium: Boolean,
    val id: String,
    val image: String?,
    val name: String,
    val date: String,
    val listItemDate: String,
    val isStarted: Boolean,
    val isFinished: Boolean,
    val hostName: String,
    val eventType: EventCardTypeModel?,
    val rsvp: RsvpModel?,
    val isAvailable: Boolean,
)
