/*
 * Holds a parcelable video marker with a title, a time value and the id of the section it belongs
 * to.
 */
package com.obdavex.mva.database.entities.assets.video

import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Marker(
    @PrimaryKey
    var id: Long = 0,
    var title: String? = "",
    var time: Long = 0,
    var sectionID : Long = 0
) : Parcelable
