package unnamed

import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel

/**
 * Holds the locations offered by the event location picker.
 */
data class EventLocationPickerModel(
    val locations: List<EventLocationItemModel>
)
