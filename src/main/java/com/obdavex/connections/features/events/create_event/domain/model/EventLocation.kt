/*
 * Location with required id, name and address; coordinates and time zone are optional.
 */
package com.obdavex.connections.features.events.create_event.domain.model

data class EventLocation(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timeZoneId: String? = null,
)
