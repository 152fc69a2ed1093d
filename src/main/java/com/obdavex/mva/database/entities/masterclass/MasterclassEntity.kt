/*
 * One cached masterclass row keyed by id, with pos giving its list order and watchStatus its
 * viewing state; most other fields are nullable.
 */
package com.obdavex.mva.database.entities.masterclass

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MasterclassEntity(
    @PrimaryKey val id: String,
    val pos: Int,
    val title: String,
    val questId: String?,
    val totalTime: Float?,
    val timeslot: String?,
    val currentTime: Float?,
    val pathwayName: String?,
    val authors: List<String>,
    val coverAssetUrl: String,
    val videoAssetId: String?,
    val watchProgress: Float?,
    val eventOnelinkUrl: String?,
    val watchStatus: WatchStatus
) {
    /**
     * Each row holds exactly one of these four states.
     */
    enum class WatchStatus {
        LATEST_SIGNUP,
        CONTINUE_WATCHING,
        AVAILABLE,
        COMPLETED,
    }
}
