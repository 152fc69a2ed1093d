/*
 * Parcelable holder for one category's id, optional title and optional code.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryEventsListModel(
    val id: String,
    val title: String?,
    val code: String?
) : Parcelable
