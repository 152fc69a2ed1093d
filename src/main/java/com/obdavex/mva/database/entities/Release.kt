/*
 * A parcelable course release whose properties all have defaults, so an empty instance has blank
 * dates and a null status.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Release(
    val id: Int = 0,
    val enrollmentsCount: Int = 0,
    val courseStartedAt: String = "",
    val courseEndedAt: String = "",
    val isCurrentRelease: Boolean = false,
    val status: String? = null,
    val perpetual: Boolean = false,
) : Parcelable
