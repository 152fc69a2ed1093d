/*
 * Parcelable wrapper that lets one EventsListType be passed inside a Bundle.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.EventsListType

@Parcelize
data class MyEventsListModel(
    val type: EventsListType
) : Parcelable
