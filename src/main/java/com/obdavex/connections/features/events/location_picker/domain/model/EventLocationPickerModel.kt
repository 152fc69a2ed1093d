/*
 * Wraps the list of locations that the picker screen offers.
 */
package com.obdavex.connections.features.events.location_picker.domain.model

internal data class EventLocationPickerModel(
    val locations: List<EventLocationItemModel>
)
