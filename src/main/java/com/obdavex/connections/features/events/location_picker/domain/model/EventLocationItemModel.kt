/*
 * Holds one location the user can pick for an event, as a Parcelable so it can be passed through
 * Bundles and Intents.
 */
package com.obdavex.connections.features.events.location_picker.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EventLocationItemModel(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timeZoneId: String? = null
) : Parcelable
