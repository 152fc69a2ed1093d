/*
 * Parcelable Room entity pairing a channel id with a mutable list of series.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class OVChannel(@PrimaryKey
                     var id: Long,
                     var series: MutableList<OVSeries>) : Parcelable {
    /**
     * Room skips this constructor; it gives id 0 and no series.
     */
    @Ignore
    constructor() : this(0L, mutableListOf<OVSeries>())
}
