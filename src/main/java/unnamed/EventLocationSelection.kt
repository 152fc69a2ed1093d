/*
 * Carries a chosen event location as one kind of EventLocationActionResult.
 */
package unnamed

import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel

class EventLocationSelection(val location: EventLocationItemModel) : EventLocationActionResult()
