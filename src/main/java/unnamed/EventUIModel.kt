/*
 * Display data for one event. Every field except id and isAvailable may be null.
 */
package unnamed

import com.obdavex.mva.core.models.RsvpModel

data class EventUIModel(
        val id: String,
        val title: String?,
        val imageUrl: String?,
        val eventDate: String?,
        val rsvpStatus: RsvpModel?,
        val isAvailable: Boolean
)
