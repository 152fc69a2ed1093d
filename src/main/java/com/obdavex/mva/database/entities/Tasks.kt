/*
 * A parcelable task that defaults to id zero, an empty name, and not completed.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tasks(
    var id: Int = 0,
    var name: String = "",
    var completed: Boolean = false,
) : Parcelable
