/*
 * Parcelable record pairing an integer id with recent meditation data; @Keep stops code shrinking
 * from removing it.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecentMeditationsDO(
    @PrimaryKey
    val id: Int,
    val data: RecentMeditationsData
) : Parcelable
